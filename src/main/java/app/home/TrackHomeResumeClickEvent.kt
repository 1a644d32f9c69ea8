/*
 * Analytics event for a resume click on the home screen, carrying its section and activity.
 */
package app.home

import app.analytics.TrackingEvent

internal data class TrackHomeResumeClickEvent(
    val sectionClicked: String,
    val activityId: String,
    val resumeIdExist: String
) : TrackingEvent()
