// Stand-in for androidx.sqlite's SupportSQLiteStatement over Android's SQLiteStatement (see storage/RoomDatabaseBase.kt).
package statements

import android.database.sqlite.SQLiteStatement

/**
 * Unlike SupportSQLiteStatement, no close() is offered for the wrapped statement.
 */
class CompiledStatement(private val statement: SQLiteStatement) {
    fun bindString(index: Int, value: String) = statement.bindString(index, value)
    fun bindLong(index: Int, value: Long) = statement.bindLong(index, value)
    fun bindDouble(index: Int, value: Double) = statement.bindDouble(index, value)
    fun bindBlob(index: Int, value: ByteArray) = statement.bindBlob(index, value)
    fun bindNull(index: Int) = statement.bindNull(index)
    fun clearBindings() = statement.clearBindings()
    fun executeUpdate(): Int = statement.executeUpdateDelete()
    fun executeInsert(): Long = statement.executeInsert()
    fun execute() = statement.execute()
}
