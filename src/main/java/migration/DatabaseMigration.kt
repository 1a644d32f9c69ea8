package migration

import android.database.sqlite.SQLiteDatabase
import storage.Migration

/**
 * The schema steps from version 1 to 15. The first commit holds no statements for them, so each
 * step only moves the version; a database older than 15 keeps its tables as they are.
 */
object DatabaseMigration {
    private class Step(from: Int) : Migration(from, from + 1) {
        override fun migrate(db: SQLiteDatabase) {}
    }

    @JvmField val MIGRATION_1_2: Migration = Step(1)
    @JvmField val MIGRATION_2_3: Migration = Step(2)
    @JvmField val MIGRATION_3_4: Migration = Step(3)
    @JvmField val MIGRATION_4_5: Migration = Step(4)
    @JvmField val MIGRATION_5_6: Migration = Step(5)
    @JvmField val MIGRATION_6_7: Migration = Step(6)
    @JvmField val MIGRATION_7_8: Migration = Step(7)
    @JvmField val MIGRATION_8_9: Migration = Step(8)
    @JvmField val MIGRATION_9_10: Migration = Step(9)
    @JvmField val MIGRATION_10_11: Migration = Step(10)
    @JvmField val MIGRATION_11_12: Migration = Step(11)
    @JvmField val MIGRATION_12_13: Migration = Step(12)
    @JvmField val MIGRATION_13_14: Migration = Step(13)
    @JvmField val MIGRATION_14_15: Migration = Step(14)
}
