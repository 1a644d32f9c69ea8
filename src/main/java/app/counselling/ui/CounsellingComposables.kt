package app.counselling.ui

/**
 * Base of the wishlist screen's events (TypeChanged, WishListClicked ...), handled by
 * WishlistViewModel.onEvent.
 */
abstract class CounsellingComposables {
    /** Holds the members the code calls as CounsellingComposables.name (the webinar tab's rows). */
    companion object
}
