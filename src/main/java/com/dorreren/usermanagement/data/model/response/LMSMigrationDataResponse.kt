/*
 * Data holder with no SerializedName annotations, so its JSON keys must match the property names
 * exactly.
 */
package com.dorreren.usermanagement.data.model.response

data class LMSMigrationDataResponse(
    val activeSystem: String,
    val batchNumber: String,
    val courseId: Int,
    val isDefaultSection: Boolean,
    val mCid: Int,
    val programNumber: String,
    val programShortCode: String
)
