package app.ui

/**
 * Wishlist entries may be null, and emptiness is tracked as its own flag.
 */
data class WishlistUIState(
    val wishlist: List<CourseArguments.Onboarding?>,
    val isWishlistEmpty: Boolean,
    val wishlistError: String?,
    val isLoading: Boolean,
    val isLoaded: Boolean,
)
