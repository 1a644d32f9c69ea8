package com.dorreren.core.local.db.entities

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

/**
 * Room assigns id on insert when it is 0; new rows default to action NONE and synced.
 */
@Entity(tableName = "wishlist")
data class WishlistEntity(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    @SerializedName("PN") val programNumber: String,
    val type: String,
    val action: String = "NONE",
    val isSynced: Boolean = true
) {
    /** The course detail names the program number courseId and the type courseType. */
    constructor(courseId: String, courseType: String) : this(programNumber = courseId, type = courseType)
}
