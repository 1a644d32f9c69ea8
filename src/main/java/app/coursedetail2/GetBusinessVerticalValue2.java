/*
 * Stateless WindowUtils marker with one shared INSTANCE.
 */
package app.coursedetail2;

import app.counselling.ui.WindowUtils;

/**
 * Any instance equals any other, and the constant hashCode matches that. toString drops the
 * trailing 2.
 */
public final class GetBusinessVerticalValue2 extends WindowUtils {
    public static final GetBusinessVerticalValue2 INSTANCE = new GetBusinessVerticalValue2();

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GetBusinessVerticalValue2)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return 492101214;
    }

    public final String toString() {
        return "GetBusinessVerticalValue";
    }
}
