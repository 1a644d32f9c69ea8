// Stand-in for Room's Android runtime (RoomDatabase, not served for the JVM in the form the
// decompiled DAOs call): a database over Android's SQLite (SQLiteOpenHelper), which creates the
// schema of a subclass on first open and runs its migrations on upgrade. Names used by the code:
// storage.RoomDatabaseBase (this), storage.RoomSqlQuery, storage.HiddenEvent,
// statements.CompiledStatement, workdata.ClickableCard.query, cursors.BaseRepository.
package storage

import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteCursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import android.os.CancellationSignal
import statements.CompiledStatement

/** Room's Migration: one schema step from startVersion to endVersion. */
abstract class Migration(@JvmField val startVersion: Int, @JvmField val endVersion: Int) {
    abstract fun migrate(db: SQLiteDatabase)
}

abstract class RoomDatabaseBase {
    private var helper: SQLiteOpenHelper? = null

    /** The schema version the subclass creates. */
    abstract val schemaVersion: Int

    /** Creates every table of the schema (Room's generated createAllTables). */
    abstract fun createAllTables(db: SQLiteDatabase)

    /** Opens the named database file (null name = in memory) with these migrations. */
    fun init(context: Context, name: String?, migrations: List<Migration>) {
        helper = object : SQLiteOpenHelper(context, name, null, schemaVersion) {
            override fun onCreate(db: SQLiteDatabase) = createAllTables(db)
            override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
                var v = oldVersion
                while (v < newVersion) {
                    val step = migrations.firstOrNull { it.startVersion == v }
                        ?: throw IllegalStateException("A migration from $v to $newVersion was required but not found.")
                    step.migrate(db)
                    v = step.endVersion
                }
            }
        }
    }

    val openHelperDatabase: SQLiteDatabase get() = (helper ?: error("database not opened")).writableDatabase

    fun beginTransaction() = openHelperDatabase.beginTransaction()
    fun setTransactionSuccessful() = openHelperDatabase.setTransactionSuccessful()
    fun endTransaction() = openHelperDatabase.endTransaction()
    fun inTransaction(): Boolean = openHelperDatabase.inTransaction()

    /** Runs a bound query; its arguments are bound with their own types. */
    fun query(query: RoomSqlQuery, signal: CancellationSignal? = null): Cursor =
        openHelperDatabase.rawQueryWithFactory({ _, driver, table, q ->
            query.bindTo(q)
            SQLiteCursor(driver, table, q)
        }, query.sql, null, "", signal)

    fun compileStatement(sql: String): CompiledStatement = CompiledStatement(openHelperDatabase.compileStatement(sql))

    fun close() { helper?.close() }
}
