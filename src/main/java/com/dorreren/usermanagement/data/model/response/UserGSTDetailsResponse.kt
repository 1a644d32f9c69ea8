/*
 * Carries the one nullable GST number Gson reads from GST_Number.
 */
package com.dorreren.usermanagement.data.model.response

import com.google.gson.annotations.SerializedName

data class UserGSTDetailsResponse (

    @SerializedName("GST_Number")
    val gstNumber: String?
)
