package app.enrollment

import app.domain.UserRepository
import app.network.result.ApiResult
import com.dorreren.core.local.db.entities.WishlistEntity
import dao.WishlistDao
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.filterNotNull

class WishlistUpdater(
    val userRepository: UserRepository,
    val wishlistDao: WishlistDao
) {

    /**
     * Cold flow: every collection reruns the whole wishlist sync, with isFromCompose fixed to
     * false.
     */
    /** The wishlist sync as the course detail calls it. */
    fun refreshWishListFlow(): Flow<ApiResult<List<WishlistEntity>?>?> = wishlistFlow()

    /**
     * Stores a wishlist toggle locally, to be sent by the next sync: an unlisted course is added
     * as an unsynced ADD row; a listed one (isRemove) is marked REMOVE.
     */
    suspend fun updateWishlist(isRemove: Boolean, entity: WishlistEntity) {
        if (!isRemove) {
            userRepository.addToWishlist(entity.copy(action = "ADD", isSynced = false))
        } else {
            userRepository.applyWishlistAction(entity, com.dorreren.core.local.db.entities.WishlistAction.REMOVE)
        }
    }

    /** The wishlist sync (the flow above) as the wishlist screen calls it, without its null results. */
    fun getSelectedPrograms(): Flow<ApiResult<List<WishlistEntity>?>> = refreshWishListFlow().filterNotNull()

    fun wishlistFlow(): Flow<ApiResult<List<WishlistEntity>?>?> =
        flow {
            app.enrollment.WishlistUpdateCollector(this@WishlistUpdater, false).invoke(this)
        }
}
