package com.dorreren.usermanagement.data.model

import com.google.gson.annotations.SerializedName

/**
 * Only courseID is nullable, and it carries no SerializedName annotation, unlike guid and type.
 */
data class GenerateSignedUrlModel(
    @SerializedName("GUID")
    val guid : String,
    @SerializedName("TYPE")
    val type : String,
    val courseID : Int?,
)
