/*
 * Gson-mapped error body; custom_code maps to customCode, and absent JSON fields stay null.
 */
package com.dorreren.usermanagement.data.model.response

import com.google.gson.annotations.SerializedName

data class Error(
    @SerializedName("code")
    var code: Int? = null,
    @SerializedName("custom_code")
    var customCode: String? = null,
    @SerializedName("message")
    var message: String? = null
)
