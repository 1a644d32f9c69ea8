package com.dorreren.usermanagement.data.model.response

import M9.b_2

/**
 * Same guid field as GUIDDurationReqParam, without courseDuration.
 */
data class GUIDReqParam(
    @b_2("GUID") val guid: String
)
