/*
 * Holds one counselling session's event details; every field is nullable, including the Float
 * cutoff hours.
 */
package com.dorreren.usermanagement.data.model.response

data class CounsellingSessionData(
    val eventId: String?,
    val duration: String?,
    val eventTitle: String?,
    val zoomMeetingUrl: String?,
    val hostUserId: String?,
    val cutoffHours: Float?
)
