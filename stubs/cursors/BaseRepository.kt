// Adapter for Room's CursorUtil.getColumnIndexOrThrow under the name cursors.BaseRepository.
package cursors

import android.database.Cursor

/**
 * Unlike Room, no column-name suffix match on older Android.
 */
object BaseRepository {
    @JvmStatic fun getColumnIndexOrThrow(cursor: Cursor, name: String): Int {
        val i = cursor.getColumnIndex(name)
        if (i >= 0) return i
        val j = cursor.getColumnIndex("`$name`")
        if (j >= 0) return j
        throw IllegalArgumentException("column '$name' does not exist. Available columns: ${cursor.columnNames.contentToString()}")
    }
}
