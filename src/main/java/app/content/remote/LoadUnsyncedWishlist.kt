package app.content.remote

import android.os.CancellationSignal
import com.dorreren.core.local.db.entities.WishlistAction
import dao.WishlistQuery
import J3.y_2
import o7.a_2

// Returns the wishlist rows with the given sync action that are not synced yet.
class LoadUnsyncedWishlist(private val owner: WishlistAuthRepository, private val action: WishlistAction) {
    suspend operator fun invoke(): Any? {
        val dao = owner.wishlistDao
        // Rows match on the enum name, so renaming a WishlistAction constant stops previously
        // stored rows from matching.
        val syncAction = action.name
        val query = y_2.d(1, "SELECT * FROM WISHLIST_TABLE WHERE SyncAction= ? AND IsSynced= 0")
        query.i(1, syncAction)
        // A new cancellation signal is made for each call and nothing here cancels it.
        val signal = CancellationSignal()
        val callable = WishlistQuery(dao, query, 4)
        return a_2.r(dao.database, signal, callable)
    }
}
