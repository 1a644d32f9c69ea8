/*
 * Stateless wishlist sync UI event shared through INSTANCE; equality is by type, and hashCode
 * returns one fixed constant, so equal instances always hash alike.
 */
package app.coursedetail2;

import counselling.UiEvent;

public final class SyncWishlist extends UiEvent {
    public static final SyncWishlist INSTANCE = new SyncWishlist();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof SyncWishlist;
    }

    @Override
    public final int hashCode() {
        return 1453061977;
    }

    @Override
    public final String toString() {
        return "SyncWishlist";
    }
}
