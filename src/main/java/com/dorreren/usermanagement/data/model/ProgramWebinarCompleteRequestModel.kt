/*
 * Program webinar completion request; GUID is renamed, and programId alone is nullable.
 */
package com.dorreren.usermanagement.data.model

import com.google.gson.annotations.SerializedName

data class ProgramWebinarCompleteRequestModel(
    @SerializedName("GUID")
    val guid : String,
    val programId : String?,
    val businessVertical : String,
    val type : String
) : WebinarCompleteRequestModel()
