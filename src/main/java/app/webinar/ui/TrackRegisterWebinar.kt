/*
 * Tracking event for a webinar registration, whose status defaults to Initiated.
 */
package app.webinar.ui

import app.screens.ResumeEvent

data class TrackRegisterWebinar(
    val webinarId: String,
    val webinarName: String,
    val date: String,
    val time: String,
    val status: String = "Initiated"
) : ResumeEvent()
