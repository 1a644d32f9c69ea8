/*
 * Looks up the acquisitionDeeplink row in Business_Vertical_Table whose guid equals the saved user
 * id, and returns it as a String?.
 */
package app.content.remote

import android.os.CancellationSignal
import dao.DeeplinkCallable
import database.RoomSqlQuery
import user.session.SessionKeys

internal class DeeplinkLookupLambda(
    private val `$this`: WishlistAuthRepository
) {
    suspend operator fun invoke(): String? {
        val it = `$this`.context
        // Without a saved user id there is nothing to bind, so the lookup returns null here.
        val userId = SessionKeys.sessionCodec.readValue(SessionKeys.userIdKey, it, null) as String? ?: return null
        val syncStore = `$this`.syncStore
        val sql = "SELECT acquisitionDeeplink FROM Business_Vertical_Table WHERE guid= ?"
        // The query is acquired with one argument slot, which the user id fills at index 1.
        val statement = RoomSqlQuery.acquire(1, sql)
        statement.bindString(1, userId)
        // Runs the query on syncStore's database with a fresh CancellationSignal.
        return util.CrashReportBuilder.execute(syncStore.database, CancellationSignal(), DeeplinkCallable(syncStore, statement, 1)) as String?
    }
}
