/*
 * Tracking action for a webinar icon click, with section defaulting to "Webinars".
 */
package app.webinar.ui

import app.callbacks.AppUtils

data class TrackWebinarIconClick(
    private val webinarId: String,
    private val webinarName: String,
    private val webinarDate: String,
    private val webinarTime: String,
    private val section: String = "Webinars"
) : AppUtils()
