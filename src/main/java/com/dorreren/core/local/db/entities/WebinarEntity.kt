package com.dorreren.core.local.db.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A webinar the user is registered for: its program, status and join link.
 */
@Entity(tableName = "Webinar_Table")
data class WebinarEntity(
    @PrimaryKey @ColumnInfo(name = "webinarId") val webinarCode: String,
    val program: String,
    val status: String,
    @ColumnInfo(name = "joinUrl") val joinURL: String
) {
    /** The column names, as the webinar screens read them. */
    val webinarId: String get() = webinarCode
    val joinUrl: String get() = joinURL
}
