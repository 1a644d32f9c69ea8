/*
 * Returns a coroutine block that flips a course's wishlist state through the repository, based on
 * the click event's current flag.
 */
package app.home

import com.dorreren.core.local.db.entities.WishlistAction
import com.dorreren.core.local.db.entities.WishlistEntity
import kotlinx.coroutines.CoroutineScope

fun createWishlistToggleLambda(
    trackingArgs: WishListClickedEvent,
    entity: WishlistEntity,
    viewModel: CourseSearchViewModel
): suspend CoroutineScope.() -> Unit {
    return {
        // An item not yet wishlisted is added as a copy marked ADD and unsynced. An item already
        // wishlisted is removed as given, with the REMOVE action.
        if (!trackingArgs.isWishListed) {
            viewModel.userRepository.addToWishlist(entity.copy(action = WishlistAction.ADD.name, isSynced = false))
        } else {
            viewModel.userRepository.removeFromWishlist(
                entity,
                WishlistAction.REMOVE
            )
        }
    }
}
