/*
 * Carries a webinar's id, name, date, time and section as a WindowUtils subtype.
 */
package app.home

import app.counselling.ui.WindowUtils

data class TrackWebinarIconClicked(
    val webinarId: String,
    val webinarName: String,
    val date: String,
    val time: String,
    val section: String
) : WindowUtils()
