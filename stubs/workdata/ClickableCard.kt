// Adapter for Room's DBUtil.query(db, query, maybeCopy, signal) under the name workdata.ClickableCard.query.
package workdata

import android.database.Cursor
import storage.RoomDatabaseBase
import storage.RoomSqlQuery

object ClickableCard {
    @JvmStatic fun query(db: RoomDatabaseBase, query: RoomSqlQuery, maybeCopy: Boolean): Cursor = db.query(query, null)
}
