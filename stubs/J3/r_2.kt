// Adapter for Room's RoomDatabase.Builder (stand-in storage.RoomDatabaseBase) under its short name
// J3.r_2: a(migrations) = addMigrations, b() = build().
package J3

import android.content.Context
import storage.Migration
import storage.RoomDatabaseBase

class r_2(val context: Context, val type: Class<out RoomDatabaseBase>, val name: String?) {
    private val migrations = ArrayList<Migration>()

    fun a(vararg steps: Migration): r_2 { migrations.addAll(steps); return this }

    fun b(): RoomDatabaseBase {
        val db = type.getDeclaredConstructor().newInstance()
        db.init(context.applicationContext, name, migrations)
        return db
    }
}
