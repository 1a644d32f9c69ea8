package app.home

import app.counselling.ui.WindowUtils

/** Home feed event: sync the wishlist again (after a wishlist change elsewhere). */
object ResetEvent : WindowUtils()

/** Home feed event: an item of the home screen was opened, for the activity-visited tracking. */
data class TrackHomeScreenLoadItemClicked(val activityName: String, val activityId: String) : WindowUtils()
