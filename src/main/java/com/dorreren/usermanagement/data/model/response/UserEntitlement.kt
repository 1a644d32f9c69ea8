/*
 * Gson reads five fields from their annotated keys and the two dates by property name; every field
 * is nullable.
 */
package com.dorreren.usermanagement.data.model.response

import com.google.gson.annotations.SerializedName

data class UserEntitlement(
    @SerializedName("AL")
    val al: String?,

    @SerializedName("BN")
    val bn: String?,

    @SerializedName("PN")
    val pn: String?,

    @SerializedName("m_CID")
    val mCID: Int?,

    @SerializedName("CID")
    val cID: Int?,

    val startDate: String?,

    val endDate: String?
)
