/*
 * Adds or removes a wishlist entry, based on the isWishlisted flag captured at construction. False
 * adds, true removes.
 */
package app.coursedetail2

import com.dorreren.core.local.db.entities.WishlistAction
import com.dorreren.core.local.db.entities.WishlistEntity
import app.content.remote.WishlistAuthRepository

class WishlistToggleCoroutine(
    private val wishlistEntity: WishlistEntity,
    private val isWishlisted : Boolean,
    private val repository: CourseDetailViewModel
) {
    suspend fun toggle() {
        if (!isWishlisted) {
           // copy leaves the passed entity unchanged and sends the repository a new one with
           // action "ADD" and isSynced false.
           val entity = wishlistEntity.copy(action = "ADD", isSynced = false)
            (repository.userRepository as WishlistAuthRepository).addToWishlist(entity)
        }
        else{
            (repository.userRepository as WishlistAuthRepository).applyWishlistAction(wishlistEntity,
                WishlistAction.REMOVE)
        }


    }

}
