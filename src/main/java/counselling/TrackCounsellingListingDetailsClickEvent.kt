/*
 * Declares a CounsellingLandingEvent subclass that carries a counselling name and id, with
 * data-class equality.
 */
package counselling

import counselling.CounsellingLandingEvent as ScreenHelpers

data class TrackCounsellingListingDetailsClickEvent(
    val counsellingName: String,
    val counsellingId: String
) : ScreenHelpers()
