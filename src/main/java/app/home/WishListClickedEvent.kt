package app.home

import app.helpers2.MiscHelpers

/**
 * A course card's wishlist heart on the search list (sent by WishlistToggleAction2, found nowhere
 * under any name; written from its callers): the course's id and program type, whether it was
 * wishlisted before the click, and the card's flag the action captured (carried as given; no
 * handler reads it).
 */
data class WishListClickedEvent(
    val programCourseId: String,
    val programType: String,
    val isWishListed: Boolean,
    val flag: Boolean,
) : MiscHelpers()
