// Adapter for a merged static holder under its short name z8.b_2 (m = Room.databaseBuilder).
package z8

import android.content.Context
import storage.RoomDatabaseBase

object b_2 {
    /** Room.databaseBuilder(context, klass, name) */
    @JvmStatic fun m(context: Context, klass: Class<out RoomDatabaseBase>, name: String?): J3.r_2 = J3.r_2(context, klass, name)
}
