/*
 * Result of a user existence check; migrationStatus reads the hyphenated migration-stage key,
 * while the other fields match property names.
 */
package com.dorreren.usermanagement.data.model.response

import com.google.gson.annotations.SerializedName

data class UserExistData (
    val doesExists : Boolean,

    val duplicateAccounts: String,
    val message : String,

    val userStatus: String?,

    @SerializedName("migration-stage")
    val migrationStatus: String?,

)
