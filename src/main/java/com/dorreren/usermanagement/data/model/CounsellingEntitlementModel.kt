/*
 * Describes one counselling booking; every field is nullable, including the Long start and end
 * times.
 */
package com.dorreren.usermanagement.data.model

data class CounsellingEntitlementModel(
    val bookingId: String?,
    val counsellorName: String?,
    val opportunityId: String?,
    val slug: String?,
    val startTime: Long?,
    val endTime: Long?,
    val isPaid: Boolean?,
    val state: String?,
    val productNumber: String?
)
