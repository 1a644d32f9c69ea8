package com.dorreren.core.local.db.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The wizard step (draftAt) a job application was saved at.
 */
@Entity(tableName = "JobDraft_Table")
data class JobDraftEntity(
    @PrimaryKey val applicationId: Int,
    val draftAt: Int
)
