/*
 * Stateless WindowUtils marker with one shared INSTANCE.
 */
package app.coursedetail2;

import app.counselling.ui.WindowUtils;

/**
 * All instances compare equal and share the constant hashCode. toString omits the trailing 2.
 */
public final class NavigateBack2 extends WindowUtils {
    public static final NavigateBack2 INSTANCE = new NavigateBack2();

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NavigateBack2)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return 787573713;
    }

    public final String toString() {
        return "NavigateBack";
    }
}
