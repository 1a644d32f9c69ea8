/*
 * Holds a counselling booking request body for Gson, and every field has a default, so callers set
 * only the values they know.
 */
package com.dorreren.usermanagement.data.model.request

import com.google.gson.annotations.SerializedName

data class BookCounsellingRequest(

    @SerializedName("GUID")
    val guid: String? = null,

    val description: String? = null,

    val email: String? = null,

    val eventTypeId: String? = null,

    val isPaid: Boolean = false,

    val name: String? = null,

    val opportunityId: String? = null,

    @SerializedName("product_no")
    val productNo: String? = null,

    val slug: String? = null,

    val startTime: Long = 0L,

    val endTime: Long = 0L,

    val timeZone: String? = null,

    val title: String? = null
)
