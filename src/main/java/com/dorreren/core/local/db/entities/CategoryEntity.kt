package com.dorreren.core.local.db.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One row of Category_Table; each flag says whether the category has courses of that kind.
 */
@Entity(tableName = "Category_Table")
data class CategoryEntity(
    @PrimaryKey val slug: String,
    val title: String,
    val icon: String?,
    @ColumnInfo(name = "hasECCourse") val isBBCSubscribed: Boolean,
    @ColumnInfo(name = "hasEECourse") val isExecutiveSubscribed: Boolean,
    @ColumnInfo(name = "hasTPCourse") val isDorreRenSubscribed: Boolean
)
