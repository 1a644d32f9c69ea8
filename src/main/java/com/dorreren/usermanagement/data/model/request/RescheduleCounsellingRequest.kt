/*
 * Fields for rescheduling a counselling booking; Gson writes guid and productNo under the names
 * GUID and product_no.
 */
package com.dorreren.usermanagement.data.model.request

import com.google.gson.annotations.SerializedName

data class RescheduleCounsellingRequest(
    @field:SerializedName("GUID")
    val guid: String? = null,
    @field:SerializedName("product_no")
    val productNo: String? = null,
    val bookingId: String? = null,
    val hostId: String? = null,
    val startTime: Long = 0,
    val endTime: Long = 0,
)
