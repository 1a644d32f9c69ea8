/*
 * Writes job drafts and categories through CrashReportBuilder.executeUpdate, each inside one
 * database transaction that is marked successful only after all of its statements ran.
 */
package app.content.remote

import com.dorreren.core.local.db.entities.JobDraftEntity
import dao.CategoryDao
import dao.JobDraftDao
import java.util.concurrent.Callable

/** Stores the step a job application was saved at (JobDraft_Table). */
internal suspend fun JobDraftDao.insertDraft(entity: JobDraftEntity) {
    async.CrashReportBuilder.executeUpdate(database, Callable {
        database.beginTransaction()
        try { insertionAdapter.insert(entity); database.setTransactionSuccessful() } finally { database.endTransaction() }
    })
}

/** Replaces every stored category with these (Category_Table). */
internal suspend fun CategoryDao.dataNeedRefresh(items: List<*>) {
    async.CrashReportBuilder.executeUpdate(database, Callable {
        database.beginTransaction()
        try {
            // Delete and insert share one transaction, so a failing insert also undoes the delete
            // and the old categories stay; an empty list leaves the table empty.
            database.openHelperDatabase.execSQL("DELETE FROM Category_Table")
            insertionAdapter.insertAll(items)
            database.setTransactionSuccessful()
        } finally { database.endTransaction() }
    })
}
