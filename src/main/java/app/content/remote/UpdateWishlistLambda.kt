/*
 * Sends the captured wishlist update to the repository's store and returns that call's result to
 * the caller.
 */
package app.content.remote

import com.dorreren.usermanagement.data.model.UpdateUserWishlist

class UpdateWishlistLambda(
    private val repository: WishlistAuthRepository,
    private val wishlist: UpdateUserWishlist
) {
    suspend operator fun invoke() = repository.store.updateWishlist(wishlist)
}
