/*
 * Holds only an optional message string read from the "message" key.
 */
package com.dorreren.usermanagement.data.model.response

import com.google.gson.annotations.SerializedName

data class CareerProResponse(
    @SerializedName("message")
    var message: String? = null
)
