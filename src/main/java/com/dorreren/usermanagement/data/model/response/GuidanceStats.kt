package com.dorreren.usermanagement.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * number is kept as a String, not parsed; id has no SerializedName annotation, unlike the other fields.
 */
data class GuidanceStats(
    var id:Int?=null,
    @SerializedName("Number") var number: String? = null,
    @SerializedName("Text") var text: String? = null,
)
