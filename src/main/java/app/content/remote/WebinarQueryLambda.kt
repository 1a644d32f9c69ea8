/*
 * Selects every row of the webinar table from the owner's cache database and returns whatever the
 * call given the database, signal and query callable produces.
 */
package app.content.remote

import android.os.CancellationSignal
import dao.WebinarQueryCallable

internal fun interface WebinarQueryLambda {
    suspend operator fun invoke(): Any?
}

internal class LegacyWebinarQueryLambda(
    private val owner: WishlistAuthRepository
) : WebinarQueryLambda {

    override suspend fun invoke(): Any? {
        val sql = "SELECT * FROM WEBINAR_TABLE"
        val statement = J3.y_2.d(0, sql)
        // A new cancellation signal is created on every call.
        val tokens = CancellationSignal()
        return o7.a_2.r(owner.cacheStore.database, tokens, WebinarQueryCallable(owner.cacheStore, statement, 0))
    }
}
