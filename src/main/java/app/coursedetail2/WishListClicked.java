/*
 * Stateless wishlist-click UI event shared through INSTANCE; equality is by type, and hashCode
 * returns one fixed constant, so equal instances always hash alike.
 */
package app.coursedetail2;

import counselling.UiEvent;

public final class WishListClicked extends UiEvent {
    public static final WishListClicked INSTANCE = new WishListClicked();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof WishListClicked;
    }

    @Override
    public final int hashCode() {
        return -319555063;
    }

    @Override
    public final String toString() {
        return "WishListClicked";
    }
}
