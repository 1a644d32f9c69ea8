package app.home

import com.dorreren.core.local.db.entities.WishlistAction
import com.dorreren.core.local.db.entities.WishlistEntity
import app.content.remote.WishlistAuthRepository

suspend fun WishlistToggle(
    state: WishListClicked,
    entity: WishlistEntity,
    viewModel: WishlistViewModel
) {
    // Adds when not yet wishlisted and otherwise removes; the added copy is marked action "ADD"
    // and not yet synced.
    if(!state.isWishListed){
        (viewModel.userRepository as WishlistAuthRepository).addToWishlist(entity.copy(action = "ADD", isSynced = false))
    }else{
        (viewModel.userRepository as WishlistAuthRepository).removeFromWishlist(entity,action = WishlistAction.REMOVE)
    }
}
