/*
 * Declares the app's local SQLite schema and hands out one data-access object per table.
 * createAllTables uses IF NOT EXISTS, so running it on a database that already holds the tables
 * leaves them as they are. Each DAO is built over this database when first asked for and then
 * reused.
 */
package com.dorreren.core.local.db

import android.database.sqlite.SQLiteDatabase
import dao.BusinessVerticalDao
import dao.CategoryDao
import dao.JobDraftDao
import dao.WebinarDao
import dao.WishlistDao
import storage.RoomDatabaseBase

/**
 * The app's database (schema version 15): the wishlist, registered webinars, categories, chosen
 * business verticals and job-application drafts.
 */
open class AppDatabase : RoomDatabaseBase() {
    override val schemaVersion: Int get() = 15

    override fun createAllTables(db: SQLiteDatabase) {
        // The autoincrement id is the key, so one program number can sit in several rows.
        // SyncAction holds the pending WishlistAction and IsSynced a 0/1 flag.
        db.execSQL("CREATE TABLE IF NOT EXISTS `WishList_Table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `Program_Number` TEXT NOT NULL, `Type` TEXT NOT NULL, `SyncAction` TEXT NOT NULL, `IsSynced` INTEGER NOT NULL)")
        db.execSQL("CREATE TABLE IF NOT EXISTS `Webinar_Table` (`webinarId` TEXT NOT NULL, `program` TEXT NOT NULL, `status` TEXT NOT NULL, `joinUrl` TEXT NOT NULL, PRIMARY KEY(`webinarId`))")
        // The three course flags are stored as INTEGER 0 or 1.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Category_Table` (`slug` TEXT NOT NULL, `title` TEXT NOT NULL, `icon` TEXT, `hasECCourse` INTEGER NOT NULL, `hasEECourse` INTEGER NOT NULL, `hasTPCourse` INTEGER NOT NULL, PRIMARY KEY(`slug`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `Business_Vertical_Table` (`guid` TEXT NOT NULL, `businessVertical` TEXT NOT NULL, `acquisitionDeeplink` TEXT, PRIMARY KEY(`guid`))")
        // There is one row per application id, so a second insert with the same id hits the
        // primary key.
        db.execSQL("CREATE TABLE IF NOT EXISTS `JobDraft_Table` (`applicationId` INTEGER NOT NULL, `draftAt` INTEGER NOT NULL, PRIMARY KEY(`applicationId`))")
    }

    /**
     * Kotlin's lazy is synchronized by default, so each DAO is created once even when first asked
     * for on two threads.
     */
    private val wishlist by lazy { WishlistDao(this) }
    private val webinar by lazy { WebinarDao(this) }
    private val category by lazy { CategoryDao(this) }
    private val businessVertical by lazy { BusinessVerticalDao(this) }
    private val jobDraft by lazy { JobDraftDao(this) }

    fun wishlistDao(): WishlistDao = wishlist
    fun webinarDao(): WebinarDao = webinar
    fun categoryDao(): CategoryDao = category
    fun businessVerticalDao(): BusinessVerticalDao = businessVertical
    fun jobDraftDao(): JobDraftDao = jobDraft
}
