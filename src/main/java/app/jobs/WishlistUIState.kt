/*
 * Wishlist screen state: an optional save-job error and a loading flag.
 */
package app.jobs

data class WishlistUIState(
    val saveJobError: String?,
    val isLoading: Boolean
)
