// Stand-in for Room's RoomSQLiteQuery (see storage/RoomDatabaseBase.kt): SQL text plus its bound
// arguments. acquire(argCount, sql) and modifier(argCount, sql) make one (R8 put the count first).
package storage

import android.database.sqlite.SQLiteProgram

open class RoomSqlQuery(val sql: String, val argCount: Int) {
    private val args = arrayOfNulls<Any>(argCount + 1)

    fun bindString(index: Int, value: String) { args[index] = value }
    fun bindLong(index: Int, value: Long) { args[index] = value }
    fun bindDouble(index: Int, value: Double) { args[index] = value }
    fun bindBlob(index: Int, value: ByteArray) { args[index] = value }
    fun bindNull(index: Int) { args[index] = null }

    fun bindTo(program: SQLiteProgram) {
        for (i in 1..argCount) {
            when (val v = args[i]) {
                null -> program.bindNull(i)
                is String -> program.bindString(i, v)
                is Long -> program.bindLong(i, v)
                is Double -> program.bindDouble(i, v)
                is ByteArray -> program.bindBlob(i, v)
            }
        }
    }

    /** Queries are not pooled here; release only drops the arguments. */
    fun release() { args.fill(null) }

    companion object {
        @JvmStatic fun acquire(argCount: Int, sql: String) = RoomSqlQuery(sql, argCount)
        @JvmStatic fun modifier(argCount: Int, sql: String) = RoomSqlQuery(sql, argCount)
    }
}
