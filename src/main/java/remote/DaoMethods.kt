package remote

import dao.WebinarDao
import dao.WishlistDao
import dao.WishlistEntityCallable

/** Clears WishList_Table. */
internal suspend fun WishlistDao.deleteAll() {
    async.CrashReportBuilder.executeUpdate(database, WishlistEntityCallable(8, this, null))
}

/** Clears Webinar_Table (SqlStatement 3). */
internal suspend fun WebinarDao.deleteAll() {
    async.CrashReportBuilder.executeUpdate(database, java.util.concurrent.Callable {
        val s = deleteStatement.acquire()
        try {
            database.beginTransaction()
            try { s.executeUpdate(); database.setTransactionSuccessful() } finally { database.endTransaction() }
        } finally { deleteStatement.release(s) }
    })
}
