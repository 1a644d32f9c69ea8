package counselling

import app.counselling.ui.WindowUtils

/**
 * Event base of the course wishlist events (WishListClicked, SyncWishlist): the course-detail event
 * base, as the course-detail view model takes them (onAction).
 */
abstract class UiEvent : WindowUtils()
