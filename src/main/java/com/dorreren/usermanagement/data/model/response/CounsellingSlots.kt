/*
 * Describes one slot: whether it is available and its start timestamp, both nullable.
 */
package com.dorreren.usermanagement.data.model.response

data class CounsellingSlots(
    val slotAvailable: Boolean?,
    val startTimestamp: Long?,
)
