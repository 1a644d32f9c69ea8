/*
 * Immutable snapshot of wishlist screen state; list entries may be null and the error is nullable.
 */
package app.ui

import com.dorreren.usermanagement.data.model.CourseSearchModel

data class WishlistUIState(
    val wishlist: List<CourseSearchModel?>,
    val isWishlistEmpty: Boolean,
    val wishlistError: String?,
    val isLoading: Boolean,
    val isLoaded: Boolean,
)
