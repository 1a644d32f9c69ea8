package app.coursedetail2;

import app.counselling.ui.WindowUtils;

public final class TrackCourseIntentClicked2 extends WindowUtils {
    /**
     * Shared single instance. Any TrackCourseIntentClicked2 equals another. toString prints
     * "TrackCourseIntentClicked", without the 2 in the class name.
     */
    public static final TrackCourseIntentClicked2 INSTANCE = new TrackCourseIntentClicked2();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TrackCourseIntentClicked2)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -970163590;
    }

    @Override
    public final String toString() {
        return "TrackCourseIntentClicked";
    }
}
