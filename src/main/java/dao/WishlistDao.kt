package dao

import storage.RoomDatabaseBase

/**
 * Owns the prepared statements for WishList_Table (SqlStatement kinds 4 to 8).
 */
class WishlistDao(@JvmField val database: RoomDatabaseBase) {
    @JvmField val insertionAdapter = InsertionAdapter(database, 4)
    /** Sets SyncAction and clears IsSynced for one program and type (SqlStatement 4). */
    @JvmField val setSyncAction = SqlStatement(database, 4)
    /** Sets SyncAction NONE unless it is REMOVE (SqlStatement 5). */
    @JvmField val updateSyncAction = SqlStatement(database, 5)
    /** Sets IsSynced (SqlStatement 6). */
    @JvmField val updateSyncActionNone = SqlStatement(database, 6)
    /** Deletes the row unless it waits to be added (SqlStatement 7). */
    @JvmField val updateIsSynced = SqlStatement(database, 7)
    /** Clears the table (SqlStatement 8). */
    @JvmField val deleteAllStatement = SqlStatement(database, 8)
}
