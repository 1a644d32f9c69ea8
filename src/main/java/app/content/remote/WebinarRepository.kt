/*
 * Wraps the webinar API, the static JSON API and the webinar DAO; both lookups run the same
 * webinarId query against the DAO's database.
 */
package app.content.remote

import android.os.CancellationSignal
import api.StaticJsonApi
import api.WebinarApi
import com.dorreren.core.local.db.entities.WebinarEntity
import dao.WebinarDao
import dao.WebinarQueryCallable
import J3.y_2
import o7.a_2
import base.BaseRepository

class WebinarRepository(
    val remoteSource: WebinarApi,
    val localDao: WebinarDao,
    val legacySource: StaticJsonApi,
) : BaseRepository() {

    /**
     * Reports whether a row for this webinarId exists, using the same query that getAWebinar runs.
     */
    suspend fun hasWebinar(webinarId: String): Boolean {
        val query = y_2.d(1, "SELECT * FROM Webinar_Table WHERE webinarId= ?")
        query.i(1, webinarId)
        val signal = CancellationSignal()
        val callable = WebinarQueryCallable(localDao, query, 1)
        // Any non-null WebinarEntity counts as present, and the row itself is discarded.
        return (a_2.r(localDao.database, signal, callable) as WebinarEntity?) != null
    }

    /** The stored registration of this webinarId, or null when there is none. */
    suspend fun getAWebinar(webinarId: String): WebinarEntity? {
        val query = y_2.d(1, "SELECT * FROM Webinar_Table WHERE webinarId= ?")
        query.i(1, webinarId)
        return a_2.r(localDao.database, CancellationSignal(), WebinarQueryCallable(localDao, query, 1)) as WebinarEntity?
    }

}
