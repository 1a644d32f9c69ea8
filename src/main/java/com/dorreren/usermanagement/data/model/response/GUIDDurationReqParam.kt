/*
 * Pairs a GUID, sent under the JSON key "GUID", with an optional course duration string.
 */
package com.dorreren.usermanagement.data.model.response

import com.google.gson.annotations.SerializedName

data class GUIDDurationReqParam(
    @SerializedName("GUID") val guid: String,
    val courseDuration: String?
)
