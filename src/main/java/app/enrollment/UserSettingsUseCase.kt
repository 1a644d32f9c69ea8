package app.enrollment

import app.repository.UserRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import android.os.CancellationSignal
import persistence.CrashReportBuilder
import com.dorreren.core.local.db.entities.WishlistEntity
import dao.WishlistQuery
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import sqlite.RoomSqlQuery
import kotlinx.coroutines.coroutineScope
import app.content.remote.BusinessVerticalSaveLambda

/**
 * Runs the user setting update on [Dispatchers.IO].
 */
open class UserSettingsUseCase(
    val userRepository: UserRepository
) {
    suspend operator fun invoke(userId: String, rememberMe: Boolean) {
        // Runs on the IO dispatcher and returns only after the repository update finishes.
        withContext(Dispatchers.IO) {
            userRepository.updateRememberMeSetting(
                isRemember = rememberMe,
                userId = userId
            )
        }
    }

    /** Stores the chosen business vertical for the signed-in user (BusinessVerticalSaveLambda); a null vertical stores nothing. */
    suspend fun updateSetting(businessVertical: String?, clearTempVertical: Boolean) {
        val vertical = businessVertical ?: return
        coroutineScope { BusinessVerticalSaveLambda(userRepository, clearTempVertical, vertical)(this) }
    }

    /** The stored wishlist (WishList_Table rows not waiting to be removed), read once per collection. */
    @Suppress("UNCHECKED_CAST")
    fun getAllWishLists(): Flow<List<WishlistEntity>> = flow {
        val dao = userRepository.wishlistDao
        val query = RoomSqlQuery.acquire(0, "SELECT * FROM WISHLIST_TABLE WHERE SyncAction != 'REMOVE'")
        emit(CrashReportBuilder.executeQuery(dao.database, cancellationSignal = CancellationSignal(), callable = WishlistQuery(dao, query, 0)) as List<WishlistEntity>)
    }.flowOn(Dispatchers.IO)
}
