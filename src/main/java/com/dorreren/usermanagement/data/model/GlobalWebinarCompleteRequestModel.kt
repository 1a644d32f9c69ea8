/*
 * Global webinar completion request whose only renamed key is GUID; the other properties keep
 * their names.
 */
package com.dorreren.usermanagement.data.model

import com.google.gson.annotations.SerializedName

data class GlobalWebinarCompleteRequestModel(
    @SerializedName("GUID")
    val guid : String,
    val businessVertical : String,
    val type : String
) : WebinarCompleteRequestModel()
