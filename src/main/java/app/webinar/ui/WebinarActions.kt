package app.webinar.ui

import app.callbacks.AppUtils

// The actions WebinarViewModel.onAction takes (the view model names them, nothing defines them):
// subtypes of its action type app.callbacks.AppUtils, with the fields its handlers read.

/** Load the recorded webinars again (the same load as on construction). */
object ReloadData : AppUtils()

/** A business vertical chosen: its recorded webinars replace the paged list. */
class BusinessVerticalSelected(val businessVertical: String?) : AppUtils()

/** A webinar tapped: reported to analytics (TrackWebinarLambda). */
class WebinarItem(
    val webinarId: String?,
    val webinarName: String?,
    val webinarDate: String,
    val webinarTime: String,
) : AppUtils()
