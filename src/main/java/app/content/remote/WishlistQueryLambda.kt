/*
 * Loads wishlist rows whose SyncAction is not REMOVE by running a WishlistQuery through
 * CrashReportBuilder.execute on the wishlist DAO's database.
 */
package app.content.remote

import android.os.CancellationSignal
import app.crash.CrashReportBuilder
import app.room.RoomSqlQuery
import dao.WishlistQuery
import kotlinx.coroutines.CoroutineScope

class WishlistQueryLambda(private val repository: WishlistAuthRepository) {
    operator suspend fun invoke(coroutineScope: CoroutineScope): Any? {
        val wishlistDao = repository.wishlistDao
        val status = WishlistQuery(
            wishlistDao,
        RoomSqlQuery.acquire(0, "SELECT * FROM WISHLIST_TABLE WHERE SyncAction!= 'REMOVE'"),
            1
        )

        // A new signal is made on each call and nothing here cancels it.
        val cancellationSignal = CancellationSignal()

        return CrashReportBuilder.execute(
            wishlistDao.database, cancellationSignal, status
        )
    }
}
