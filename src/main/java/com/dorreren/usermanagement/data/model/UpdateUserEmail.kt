/*
 * Wraps one email change, keyed by "GUID" in the Gson JSON.
 */
package com.dorreren.usermanagement.data.model

import com.google.gson.annotations.SerializedName

data class UpdateUserEmail (
    @field:SerializedName("GUID")
    val guid : String,
    val user : UpdateUserEmailBody
)
