/*
 * Stateless singleton: every ClearError equals every other, has one fixed hash and prints as its
 * name, so INSTANCE can be matched by value.
 */
package app.coursedetail2;

import app.counselling.ui.WindowUtils;

public final class ClearError extends WindowUtils {
    public static final ClearError INSTANCE = new ClearError();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ClearError)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 651541680;
    }

    @Override
    public final String toString() {
        return "ClearError";
    }
}
