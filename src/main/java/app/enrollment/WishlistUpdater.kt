package app.enrollment

import app.domain.UserRepository
import app.network.result.ApiResult
import com.dorreren.core.local.db.entities.WishlistEntity
import dao.WishlistDao
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class WishlistUpdater(
    val userRepository: UserRepository,
    val wishlistDao: WishlistDao
) {

    /**
     * Cold flow: every collection reruns the whole wishlist sync, with isFromCompose fixed to
     * false.
     */
    fun wishlistFlow(): Flow<ApiResult<List<WishlistEntity>?>?> =
        flow {
            app.enrollment.WishlistUpdateCollector(this@WishlistUpdater, false).invoke(this)
        }
}
