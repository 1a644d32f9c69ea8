/*
 * Stateless singleton whose instances are all equal, share one fixed hash and print as the class
 * name, so INSTANCE can be matched by value or by identity.
 */
package app.coursedetail2;

import app.counselling.ui.WindowUtils;

public final class GetBusinessVerticalValue extends WindowUtils {
    public static final GetBusinessVerticalValue INSTANCE = new GetBusinessVerticalValue();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GetBusinessVerticalValue)) {
            return false;
        }
        // Any GetBusinessVerticalValue matches, since the class holds no fields.
        return true;
    }

    @Override
    public final int hashCode() {
        return -1471764934;
    }

    @Override
    public final String toString() {
        return "GetBusinessVerticalValue";
    }
}
