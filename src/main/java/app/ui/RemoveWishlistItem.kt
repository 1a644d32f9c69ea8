/*
 * Removes one wishlist entry through the view model's user repository, which must be a
 * WishlistAuthRepository or the cast throws ClassCastException.
 */
package app.ui

import com.dorreren.core.local.db.entities.WishlistAction
import com.dorreren.core.local.db.entities.WishlistEntity
import app.content.remote.WishlistAuthRepository

class RemoveWishlistItem(
    private val viewModel: ProfileViewModel,
    private val entity: WishlistEntity
) {
    suspend operator fun invoke() {
        (viewModel.userRepository as WishlistAuthRepository).updateWishlist(
            entity = entity,
            action = WishlistAction.REMOVE
        )
    }
}
