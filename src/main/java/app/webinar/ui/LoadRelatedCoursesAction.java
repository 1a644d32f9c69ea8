/*
 * A stateless ResumeEvent with a shared INSTANCE, compared by type alone, with a constant hash and
 * the fixed text LoadRelatedCourses.
 */
package app.webinar.ui;

import app.screens.ResumeEvent;

public final class LoadRelatedCoursesAction extends ResumeEvent {
    public static final LoadRelatedCoursesAction INSTANCE = new LoadRelatedCoursesAction();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // There is no state to compare, so passing the type check is enough for equality.
        if (!(obj instanceof LoadRelatedCoursesAction)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1969472900;
    }

    @Override
    public final String toString() {
        return "LoadRelatedCourses";
    }
}
