// Adapter for Room's RoomSQLiteQuery (stand-in storage.RoomSqlQuery) under its short name J3.y_2:
// y_2.d(argCount, sql) = acquire, i(index, value) = bindString, H(index, value) = bindLong.
package J3

class y_2(sql: String, argCount: Int) : storage.RoomSqlQuery(sql, argCount) {
    fun i(index: Int, value: String) = bindString(index, value)
    fun H(index: Int, value: Long) = bindLong(index, value)

    companion object {
        @JvmStatic fun d(argCount: Int, sql: String) = y_2(sql, argCount)
    }
}
