/*
 * Builds one INSERT OR REPLACE statement for the table that kind picks. insert and insertAll take
 * the statement from the HiddenEvent base with acquire, bind by the entity's runtime type and
 * execute. The finally block releases the statement even when binding or executing throws.
 */
package dao

import com.dorreren.core.local.db.entities.BusinessVerticalEntity
import com.dorreren.core.local.db.entities.CategoryEntity
import com.dorreren.core.local.db.entities.JobDraftEntity
import com.dorreren.core.local.db.entities.WebinarEntity
import com.dorreren.core.local.db.entities.WishlistEntity
import statements.CompiledStatement
import storage.HiddenEvent
import storage.RoomDatabaseBase

/**
 * Inserts entities of one table, chosen by kind: 0 Business_Vertical_Table, 1 Category_Table,
 * 2 JobDraft_Table, 3 Webinar_Table, 4 WishList_Table. Rows with the same key are replaced.
 */
class InsertionAdapter(db: RoomDatabaseBase, val kind: Int) : HiddenEvent(db) {
    /**
     * Any kind other than 0 to 3 falls to the wishlist statement, so kind 4 and every unknown kind
     * write WishList_Table.
     */
    override fun createQuery(): String = when (kind) {
        0 -> "INSERT OR REPLACE INTO `Business_Vertical_Table` (`guid`,`businessVertical`,`acquisitionDeeplink`) VALUES (?,?,?)"
        1 -> "INSERT OR REPLACE INTO `Category_Table` (`slug`,`title`,`icon`,`hasECCourse`,`hasEECourse`,`hasTPCourse`) VALUES (?,?,?,?,?,?)"
        2 -> "INSERT OR REPLACE INTO `JobDraft_Table` (`applicationId`,`draftAt`) VALUES (?,?)"
        3 -> "INSERT OR REPLACE INTO `Webinar_Table` (`webinarId`,`program`,`status`,`joinUrl`) VALUES (?,?,?,?)"
        else -> "INSERT OR REPLACE INTO `WishList_Table` (`id`,`Program_Number`,`Type`,`SyncAction`,`IsSynced`) VALUES (nullif(?, 0),?,?,?,?)"
    }

    /**
     * The branch is picked by the entity's type, not by kind. Indexes are 1-based in the column
     * order of the matching createQuery text.
     */
    private fun bind(s: CompiledStatement, entity: Any?) {
        when (entity) {
            is BusinessVerticalEntity -> {
                s.bindString(1, entity.guid); s.bindString(2, entity.businessVertical)
                // A null acquisitionDeeplink is bound as SQL NULL.
                entity.acquisitionDeeplink?.let { s.bindString(3, it) } ?: s.bindNull(3)
            }
            is CategoryEntity -> {
                s.bindString(1, entity.slug); s.bindString(2, entity.title)
                entity.icon?.let { s.bindString(3, it) } ?: s.bindNull(3)
                // Flags are stored as 1 or 0, by position, in hasECCourse, hasEECourse and
                // hasTPCourse.
                s.bindLong(4, if (entity.isBBCSubscribed) 1 else 0)
                s.bindLong(5, if (entity.isExecutiveSubscribed) 1 else 0)
                s.bindLong(6, if (entity.isDorreRenSubscribed) 1 else 0)
            }
            is JobDraftEntity -> { s.bindLong(1, entity.applicationId.toLong()); s.bindLong(2, entity.draftAt.toLong()) }
            is WebinarEntity -> {
                // webinarCode fills the webinarId column and joinURL fills joinUrl.
                s.bindString(1, entity.webinarCode); s.bindString(2, entity.program)
                s.bindString(3, entity.status); s.bindString(4, entity.joinURL)
            }
            is WishlistEntity -> {
                // The wishlist SQL wraps this value in nullif(?, 0), so an id of 0 is written as
                // NULL rather than 0.
                s.bindLong(1, entity.id.toLong()); s.bindString(2, entity.programNumber); s.bindString(3, entity.type)
                s.bindString(4, entity.action); s.bindLong(5, if (entity.isSynced) 1 else 0)
            }
            else -> throw IllegalArgumentException("not an entity of this database: $entity")
        }
    }

    fun insert(entity: Any?) {
        val s = acquire()
        try { bind(s, entity); s.executeInsert() } finally { release(s) }
    }

    fun insertAll(entities: Iterable<*>) {
        val s = acquire()
        // One statement is reused with clearBindings between entities, and an empty iterable
        // inserts nothing. If one entity throws, rows inserted before it stay unless the caller's
        // transaction rolls back, as WishlistEntityCallable's does.
        try { for (e in entities) { s.clearBindings(); bind(s, e); s.executeInsert() } } finally { release(s) }
    }
}
