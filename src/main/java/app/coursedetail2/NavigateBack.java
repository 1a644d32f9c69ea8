/*
 * Stateless singleton: any two NavigateBack objects are equal, hash to one fixed value and print
 * as "NavigateBack", so INSTANCE works as a plain marker.
 */
package app.coursedetail2;

import app.counselling.ui.WindowUtils;

public final class NavigateBack extends WindowUtils {
    public static final NavigateBack INSTANCE = new NavigateBack();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NavigateBack)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -414507603;
    }

    @Override
    public final String toString() {
        return "NavigateBack";
    }
}
