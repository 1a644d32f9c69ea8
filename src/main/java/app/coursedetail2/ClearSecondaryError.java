/*
 * Stateless WindowUtils marker with one shared INSTANCE.
 */
package app.coursedetail2;

import app.counselling.ui.WindowUtils;

/**
 * equals holds for any instance of this class, and the constant hashCode keeps equal objects
 * hashing alike.
 */
public final class ClearSecondaryError extends WindowUtils {
    public static final ClearSecondaryError INSTANCE = new ClearSecondaryError();

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ClearSecondaryError)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return 1682377896;
    }

    public final String toString() {
        return "ClearSecondaryError";
    }
}
