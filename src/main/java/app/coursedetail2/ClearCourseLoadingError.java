/*
 * Stateless WindowUtils marker with one shared INSTANCE.
 */
package app.coursedetail2;

import app.counselling.ui.WindowUtils;

/**
 * equals accepts any instance of this class, so a separately built one still compares equal; the
 * fixed hashCode stays consistent with that.
 */
public final class ClearCourseLoadingError extends WindowUtils {
    public static final ClearCourseLoadingError INSTANCE = new ClearCourseLoadingError();

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ClearCourseLoadingError)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return -586669157;
    }

    public final String toString() {
        return "ClearCourseLoadingError";
    }
}
