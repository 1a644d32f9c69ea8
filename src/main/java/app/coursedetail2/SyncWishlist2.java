/*
 * Stateless singleton: all instances are equal, share one fixed hash and print as "SyncWishlist",
 * which drops the trailing 2 of the class name.
 */
package app.coursedetail2;

import app.counselling.ui.WindowUtils;

public final class SyncWishlist2 extends WindowUtils {
    public static final SyncWishlist2 INSTANCE = new SyncWishlist2();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SyncWishlist2)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 250980661;
    }

    @Override
    public final String toString() {
        return "SyncWishlist";
    }
}
