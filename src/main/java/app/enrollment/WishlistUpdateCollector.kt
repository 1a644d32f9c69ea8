/*
 * Sends pending local wishlist changes to the server and reports the outcome through a flow. It
 * emits Loading, then loads the unsynced ADD rows and the unsynced REMOVE rows. For each non-empty
 * group it updates those rows in the DAO, sends one request and, on Success, writes the server's
 * list back. It ends with a single Success carrying the items from the last successful response.
 */
package app.enrollment

import app.content.remote.LoadUnsyncedWishlist
import app.content.remote.UpdateWishlistLambda
import app.content.remote.WishlistAuthRepository
import app.network.result.ApiResult
import app.network.result.Loading
import app.network.result.Success
import com.dorreren.core.local.db.entities.WishlistAction
import com.dorreren.core.local.db.entities.WishlistData
import com.dorreren.core.local.db.entities.WishlistEntity
import com.dorreren.usermanagement.data.model.ActionType
import com.dorreren.usermanagement.data.model.UpdateUserWishlist
import com.dorreren.usermanagement.data.model.UserWishlistBody
import com.dorreren.usermanagement.data.model.response.DataResponse
import com.dorreren.usermanagement.data.model.response.WishlistUpdateResponse
import dao.WishlistDao
import dao.WishlistUpdateCallable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import storage.executeSuspending

/**
 * isFromCompose is passed unchanged to every syncWishlist call made by this collector.
 */
internal class WishlistUpdateCollector(private val updater: WishlistUpdater, private val isFromCompose: Boolean) {
    /** The form the start builds it in (the continuation is the flow's, unused here). */
    constructor(updater: WishlistUpdater, isFromCompose: Boolean, @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?) :
        this(updater, isFromCompose)

    /**
     * updater.userRepository must be a WishlistAuthRepository, otherwise the cast below throws
     * ClassCastException before Loading is emitted.
     */
    suspend operator fun invoke(collector: FlowCollector<ApiResult<List<WishlistEntity>?>>) {
        val wishlistAtom: WishlistAuthRepository =
            updater.userRepository as WishlistAuthRepository
        val wishlistDao: WishlistDao = updater.wishlistDao

        collector.emit(Loading)

        // The load runs on Dispatchers.IO and its result is cast to a list of entities. Only the
        // program number and type of each row are kept for the request body.
        val clientToDBItemsElSlice = withContext(Dispatchers.IO) {
            LoadUnsyncedWishlist(wishlistAtom, WishlistAction.ADD)()
        } as List<WishlistEntity>
        val clientToDBItems =
            clientToDBItemsElSlice.map { WishlistData(it.programNumber, it.type) }

        val deleteElSlice = withContext(Dispatchers.IO) {
            LoadUnsyncedWishlist(wishlistAtom, WishlistAction.REMOVE)()
        } as List<WishlistEntity>
        val deleteItems = deleteElSlice.map { WishlistData(it.programNumber, it.type) }

        // Stays an empty list unless a request succeeds. If both the add and the remove requests
        // succeed, the remove response replaces the add one.
        var finalItems: List<WishlistEntity>? = emptyList<WishlistEntity>()

        if (clientToDBItems.isNotEmpty()) {
            // ?:- kotlin if else statement
            val token = wishlistAtom.loadWishlistStatus() ?: ""

            val userWishlistBody = UserWishlistBody(wishlistItems = clientToDBItems)
            val updateUserWishlist = UpdateUserWishlist(
                guid = token,
                user = userWishlistBody,
                actionType = ActionType("add")
            )

            // Each row is updated in the database before the network call, so these writes happen
            // whether or not the request succeeds.
            clientToDBItems.forEach {
                executeSuspending(
                    wishlistDao.database,
                    WishlistUpdateCallable(wishlistDao, it.programNumber, it.type, 1)
                )
            }

            val result = wishlistAtom.apiCall { UpdateWishlistLambda(wishlistAtom, updateUserWishlist)() }
            // Any result other than Success skips the sync and leaves finalItems unchanged. No
            // error result is emitted.
            if (result is Success<*>) {
                val wishlistUpdateResponseDataResponse =
                    result.data as DataResponse<WishlistUpdateResponse>
                val items = wishlistUpdateResponseDataResponse.data.attributes.wishlist
                // The stored copy has every item's action set to "NONE", while finalItems keeps
                // the response items as they came.
                wishlistAtom.syncWishlist(
                    items.map { it.copy(action = "NONE") },
                    isFromCompose
                )
                finalItems = items
            }

        }
        // Runs after the add branch whatever its outcome, with the same steps and "remove" as the
        // action type.
        if (deleteItems.isNotEmpty()) {
            // ?:- kotlin if else statement
            val token = wishlistAtom.loadWishlistStatus() ?: ""

            val userWishlistBody = UserWishlistBody(wishlistItems = deleteItems)
            val updateUserWishlist = UpdateUserWishlist(
                guid = token,
                actionType = ActionType("remove"),
                user = userWishlistBody
            )

            deleteItems.forEach {
                executeSuspending(
                    wishlistDao.database,
                    WishlistUpdateCallable(wishlistDao, it.programNumber, it.type, 1)
                )
            }

            val result = wishlistAtom.apiCall { UpdateWishlistLambda(wishlistAtom, updateUserWishlist)() }
            if (result is Success<*>) {
                val wishlistUpdateResponse = result.data as DataResponse<WishlistUpdateResponse>
                val items = wishlistUpdateResponse.data.attributes.wishlist
                wishlistAtom.syncWishlist(
                    items.map { it.copy(action = "NONE") },
                    isFromCompose
                )
                finalItems = items
            }
        }
        // For example, with three ADD rows, no REMOVE rows and a failed request, this emits
        // Success with an empty list.
        collector.emit(Success<List<WishlistEntity>?>(null, finalItems))
    }

}
