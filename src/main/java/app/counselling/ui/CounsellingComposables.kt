package app.counselling.ui

/**
 * Base of the wishlist screen's events (TypeChanged, WishListClicked ...), handled by
 * WishlistViewModel.onEvent.
 */
abstract class CounsellingComposables
