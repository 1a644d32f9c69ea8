package dao

import com.dorreren.core.local.db.entities.WishlistEntity
import cursors.BaseRepository
import java.util.concurrent.Callable
import storage.RoomSqlQuery
import workdata.ClickableCard

/**
 * Reads WishList_Table rows for a bound query. Kinds 0 and 4 return every row as a list; any other
 * kind returns the first row, or null when there is none.
 */
class WishlistQuery(val dao: WishlistDao, val query: RoomSqlQuery, val kind: Int) : Callable<Any?> {
    override fun call(): Any? {
        val c = ClickableCard.query(dao.database, query, false)
        try {
            val id = BaseRepository.getColumnIndexOrThrow(c, "id")
            val pn = BaseRepository.getColumnIndexOrThrow(c, "Program_Number")
            val type = BaseRepository.getColumnIndexOrThrow(c, "Type")
            val action = BaseRepository.getColumnIndexOrThrow(c, "SyncAction")
            val synced = BaseRepository.getColumnIndexOrThrow(c, "IsSynced")
            val rows = ArrayList<WishlistEntity>(c.count)
            while (c.moveToNext()) {
                rows.add(WishlistEntity(c.getInt(id), c.getString(pn), c.getString(type), c.getString(action), c.getInt(synced) != 0))
                if (kind != 0 && kind != 4) break
            }
            return if (kind == 0 || kind == 4) rows else rows.firstOrNull()
        } finally {
            c.close()
            query.release()
        }
    }
}

/**
 * Stores syncAction for the row of one program and type and marks it unsynced (SqlStatement 4).
 */
class WishlistActionCallable(val dao: WishlistDao, val syncAction: String, val programNumber: String, val type: String) : Callable<Unit> {
    override fun call() {
        val s = dao.setSyncAction.acquire()
        s.bindString(1, syncAction); s.bindString(2, programNumber); s.bindString(3, type)
        try {
            dao.database.beginTransaction()
            try { s.executeUpdate(); dao.database.setTransactionSuccessful() } finally { dao.database.endTransaction() }
        } finally { dao.setSyncAction.release(s) }
    }
}

/**
 * Inserts wishlist rows: kind 6 a list, kind 7 one entity; kind 8 clears the table.
 */
class WishlistEntityCallable(val kind: Int, val dao: WishlistDao, val argument: Any?) : Callable<Unit> {
    override fun call() {
        if (kind == 8) {
            val s = dao.deleteAllStatement.acquire()
            try {
                dao.database.beginTransaction()
                try { s.executeUpdate(); dao.database.setTransactionSuccessful() } finally { dao.database.endTransaction() }
            } finally { dao.deleteAllStatement.release(s) }
            return
        }
        dao.database.beginTransaction()
        try {
            if (kind == 6) dao.insertionAdapter.insertAll(argument as Iterable<*>) else dao.insertionAdapter.insert(argument)
            dao.database.setTransactionSuccessful()
        } finally {
            dao.database.endTransaction()
        }
    }
}

/**
 * Reads one string column of Business_Vertical_Table for a bound query (kind 0 businessVertical,
 * kind 1 acquisitionDeeplink): the first row's value, or null.
 */
class DeeplinkCallable(val dao: BusinessVerticalDao, val query: RoomSqlQuery, val kind: Int) : Callable<String?> {
    override fun call(): String? {
        val c = ClickableCard.query(dao.database, query, false)
        try {
            return if (c.moveToFirst() && !c.isNull(0)) c.getString(0) else null
        } finally {
            c.close()
            query.release()
        }
    }
}
