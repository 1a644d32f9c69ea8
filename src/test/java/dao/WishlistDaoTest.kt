/*
 * Runs the wishlist DAO's statement callables against the AppDatabase returned by database(), and
 * reads rows back through a bound SQL query in row(). The test inserts one entity, marks it for
 * REMOVE using a lower-case type, then runs the update callable with 0 and then 2, checking the
 * row after each step.
 */
package dao

import android.app.Application
import com.dorreren.core.local.db.AppDatabase
import com.dorreren.core.local.db.entities.WishlistEntity
import migration.DatabaseMigration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import storage.RoomSqlQuery

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WishlistDaoTest {
    private fun database() = z8.b_2.m(RuntimeEnvironment.getApplication(), AppDatabase::class.java, "test.db")
        .a(DatabaseMigration.MIGRATION_13_14, DatabaseMigration.MIGRATION_14_15).b() as AppDatabase

    private fun row(dao: WishlistDao, pn: String, type: String): WishlistEntity? {
        // The two arguments are bound by position, and LOWER on both sides makes the Type
        // comparison ignore case, so a row stored as EC matches ec.
        val q = RoomSqlQuery.acquire(2, "SELECT * FROM WishList_Table WHERE Program_Number= ? AND LOWER(Type)= LOWER(?)")
        q.bindString(1, pn)
        q.bindString(2, type)
        // The result is cast to a nullable entity, and null means no row matched both the program
        // number and the type.
        return WishlistQuery(dao, q, 2).call() as WishlistEntity?
    }

    @Test
    fun wishlistRowIsStoredMarkedAndDeletedThroughTheDaoStatements() {
        val dao = database().wishlistDao()
        WishlistEntityCallable(7, dao, WishlistEntity(programNumber = "EC-101", type = "EC")).call()

        // The type matches case-insensitively; the action is stored unsynced.
        WishlistActionCallable(dao, "REMOVE", "EC-101", "ec").call()
        // The row is read twice with separate queries, so each assertion sees the stored state
        // rather than a cached entity.
        assertEquals("REMOVE", row(dao, "EC-101", "EC")!!.action)
        assertEquals(false, row(dao, "EC-101", "EC")!!.isSynced)

        // Setting NONE skips a row waiting for REMOVE; the delete skips only rows waiting for ADD.
        WishlistUpdateCallable(dao, "EC-101", "EC", 0).call()
        assertEquals("REMOVE", row(dao, "EC-101", "EC")!!.action)
        WishlistUpdateCallable(dao, "EC-101", "EC", 2).call()
        assertNull(row(dao, "EC-101", "EC"))
    }
}
