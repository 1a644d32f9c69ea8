package com.dorreren.usermanagement.data.model.response

import M9.b_2

/**
 * guid must always be supplied, while courseDuration may be null.
 */
data class GUIDDurationReqParam(
    @b_2("GUID") val guid: String,
    val courseDuration: String?
)
