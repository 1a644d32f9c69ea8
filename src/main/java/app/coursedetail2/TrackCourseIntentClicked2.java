/*
 * Value carrying a course type and a button type, with a shared INSTANCE whose fields are null.
 */
package app.coursedetail2;

import app.counselling.ui.WindowUtils;

public final class TrackCourseIntentClicked2 extends WindowUtils {
    public static final TrackCourseIntentClicked2 INSTANCE = new TrackCourseIntentClicked2();

    /** The course type and the tapped button ("enrol_now" / "enquire_now"), as EnrolNowAction sends them; null on INSTANCE. */
    public final String courseType;
    public final String buttonType;

    private TrackCourseIntentClicked2() {
        this(null, null);
    }

    public TrackCourseIntentClicked2(String courseType, String buttonType) {
        this.courseType = courseType;
        this.buttonType = buttonType;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TrackCourseIntentClicked2)) {
            return false;
        }
        // equals ignores both fields, so instances with different course or button types compare
        // equal to each other and to INSTANCE.
        return true;
    }

    @Override
    public final int hashCode() {
        // The fixed hash keeps hashing consistent with that equals.
        return -970163590;
    }

    @Override
    public final String toString() {
        // The text leaves out both fields and the trailing 2 of the class name.
        return "TrackCourseIntentClicked";
    }
}
