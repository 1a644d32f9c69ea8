/*
 * Holds a user record read by Gson; annotations map the hyphenated and underscored JSON keys onto
 * these properties.
 */
package com.dorreren.usermanagement.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * Only u and isV must be passed to the constructor; the rest default to null.
 */
data class UserName(
    var u: String,
    var isV: Boolean,
    var onBoarding: Boolean? = null,
    @field:SerializedName("isSF_id")
    var isSFId: Boolean? = null,
    @field:SerializedName("migration-stage")
    var migration: String? = null,
    var userStatus: String? = null,
    var googleEmail: String? = null,
)
