package com.dorreren.usermanagement.data.model.response

import serialization.JsonFieldName

/**
 * startDate and endDate carry no JSON name annotation and stay unparsed strings.
 */
data class UserEntitlement(
    @JsonFieldName("AL")
    val al: String?,

    @JsonFieldName("BN")
    val bn: String?,

    @JsonFieldName("PN")
    val pn: String?,

    @JsonFieldName("m_CID")
    val mCID: Int?,

    @JsonFieldName("CID")
    val cID: Int?,

    val startDate: String?,

    val endDate: String?
)
