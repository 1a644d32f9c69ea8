/*
 * Wraps a single GUID, which Gson writes under the JSON key "GUID".
 */
package com.dorreren.usermanagement.data.model.response

import com.google.gson.annotations.SerializedName

data class GUIDReqParam(
    @SerializedName("GUID") val guid: String
)
