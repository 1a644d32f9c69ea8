package app.home

import events.UiEvent

/**
 * A UiEvent; as a data class, equal field values give equal events. The search list's heart
 * (WishlistToggleAction2), under the name its sender gives it (it redeclared app.home's WishListClicked).
 */
data class WishListClickedEvent(
    val programCourseId: String,
    val programType: String,
    val isWishListed: Boolean,
    val maintainList: Boolean
) : UiEvent()
