/*
 * Adds or removes a wishlist entry through the view model's user repository, depending on
 * isRemove.
 */
package app.coursedetail2

import app.content.remote.WishlistAuthRepository
import com.dorreren.core.local.db.entities.WishlistAction
import com.dorreren.core.local.db.entities.WishlistEntity

class WishlistToggleAction(
    private val isRemove: Boolean,
    private val entity: WishlistEntity,
    private val viewModel: CourseDetailViewModel2
) {
    suspend operator fun invoke() {
        if (!isRemove) {
            // An addition is stored as a copy marked ADD and unsynced; a removal passes the entity
            // unchanged with the REMOVE action.
            val wishlistToAdd = entity.copy(
                action = "ADD",
                isSynced = false
            )
            (viewModel.userRepository as WishlistAuthRepository).addToWishlist(wishlistToAdd)
        } else {
            (viewModel.userRepository as WishlistAuthRepository).applyWishlistAction(entity, WishlistAction.REMOVE)
        }
    }
}
