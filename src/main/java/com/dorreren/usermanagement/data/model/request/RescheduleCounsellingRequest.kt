package com.dorreren.usermanagement.data.model.request

import json.JsonFieldName

/**
 * Only guid and productNo carry explicit field names ("GUID", "product_no"); startTime and endTime
 * default to 0, not null.
 */
data class RescheduleCounsellingRequest(
    @field:JsonFieldName("GUID")
    val guid: String? = null,
    @field:JsonFieldName("product_no")
    val productNo: String? = null,
    val bookingId: String? = null,
    val hostId: String? = null,
    val startTime: Long = 0,
    val endTime: Long = 0,
)
