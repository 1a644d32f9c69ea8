/*
 * Clears and refills the wishlist and webinar tables by handing a write block to
 * CrashReportBuilder.executeUpdate with the DAO's database. Each webinar write runs inside one
 * transaction that is marked successful only after its statement finished, so a throwing write
 * leaves the table as it was.
 */
package app.content.remote

import dao.WebinarDao
import dao.WishlistDao
import dao.WishlistEntityCallable
import java.util.concurrent.Callable

/** Clears WishList_Table. */
internal suspend fun WishlistDao.clearAll() {
    async.CrashReportBuilder.executeUpdate(database, WishlistEntityCallable(8, this, null))
}

/** Clears Webinar_Table (SqlStatement 3). */
internal suspend fun WebinarDao.clearWebinars() {
    async.CrashReportBuilder.executeUpdate(database, Callable {
        // The shared delete statement is taken before the transaction begins and handed back in
        // the outer finally, also when the delete throws.
        val s = deleteStatement.acquire()
        try {
            database.beginTransaction()
            try { s.executeUpdate(); database.setTransactionSuccessful() } finally { database.endTransaction() }
        } finally { deleteStatement.release(s) }
    })
}

/** Clears Webinar_Table. */
internal suspend fun WebinarDao.clear() = clearWebinars()

/** Stores these webinars (Webinar_Table), replacing rows with the same id. */
internal suspend fun WebinarDao.updateAll(items: List<*>) {
    async.CrashReportBuilder.executeUpdate(database, Callable {
        database.beginTransaction()
        try { insertionAdapter.insertAll(items); database.setTransactionSuccessful() } finally { database.endTransaction() }
    })
}
