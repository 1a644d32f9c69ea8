package com.dorreren.core.local.db.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The business vertical chosen by one user (guid), with the deep link the user came from.
 */
@Entity(tableName = "Business_Vertical_Table")
data class BusinessVerticalEntity(
    @PrimaryKey val guid: String,
    val businessVertical: String,
    val acquisitionDeeplink: String? = null
)
