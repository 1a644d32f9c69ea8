package app.home

import events.UiEvent

/**
 * A UiEvent; as a data class, equal field values give equal events.
 */
data class WishListClicked(
    val programCourseId: String,
    val programType: String,
    val isWishListed: Boolean,
    val maintainList: Boolean
) : UiEvent()
