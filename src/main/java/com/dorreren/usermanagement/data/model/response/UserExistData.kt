package com.dorreren.usermanagement.data.model.response

import serialization.JsonFieldName

/**
 * Only userStatus and migrationStatus are nullable; migrationStatus reads the hyphenated key
 * migration-stage.
 */
data class UserExistData (
    val doesExists : Boolean,

    val duplicateAccounts: String,
    val message : String,

    val userStatus: String?,

    @JsonFieldName("migration-stage")
    val migrationStatus: String?,

)
