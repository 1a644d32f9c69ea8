/*
 * An event object with one shared instance; equality checks only the type, so hashCode returns a
 * matching constant, and toString yields SyncWishlist.
 */
package app.home;

import app.helpers2.MiscHelpers;

public final class SyncWishlistEvent extends MiscHelpers {
    public static final SyncWishlistEvent instance = new SyncWishlistEvent();

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return !(obj instanceof SyncWishlistEvent) ? false : true;
    }

    public final int hashCode() {
        return -625758352;
    }

    public final String toString() {
        return "SyncWishlist";
    }
}
