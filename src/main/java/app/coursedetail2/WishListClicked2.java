/*
 * Stateless singleton whose instances are all equal, share one fixed hash and print as
 * "WishListClicked", which drops the 2 that the class name carries.
 */
package app.coursedetail2;

import app.counselling.ui.WindowUtils;

public final class WishListClicked2 extends WindowUtils {
    public static final WishListClicked2 INSTANCE = new WishListClicked2();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WishListClicked2)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -86725971;
    }

    @Override
    public final String toString() {
        return "WishListClicked";
    }
}
