/*
 * Gson wrapper reading a nullable Error from the JSON error key.
 */
package com.dorreren.usermanagement.data.model.response

import com.google.gson.annotations.SerializedName

data class ErrorResponse(
    @SerializedName("error")
    var error: Error?
)
