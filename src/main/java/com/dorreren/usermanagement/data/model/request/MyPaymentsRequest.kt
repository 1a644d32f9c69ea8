/*
 * Paging and sorting parameters for a payments list request, each nullable.
 */
package com.dorreren.usermanagement.data.model.request

data class MyPaymentsRequest(
    val pageNo: Int?,
    val count: Int?,
    val sortColumn: String?,
    val sortOrder: String?
)
