package com.dorreren.usermanagement.data.model.response

import serialization.JsonFieldName

/**
 * u and isV have no default; every other field defaults to null.
 */
data class UserName(
    var u: String,
    var isV: Boolean,
    var onBoarding: Boolean? = null,
    @field:JsonFieldName("isSF_id")
    var isSFId: Boolean? = null,
    @field:JsonFieldName("migration-stage")
    var migration: String? = null,
    var userStatus: String? = null,
    var googleEmail: String? = null,
)
