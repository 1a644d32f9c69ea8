package counselling

import app.analytics.AnalyticsDispatcher
import app.analytics.AnalyticsEvents

/** The counselling page's "product viewed" event: the activity-visited event of AnalyticsEvents. */
fun AnalyticsEvents.trackProductViewed(sfId: String?, userId: String, title: String?, slug: String, type: String?) =
    trackActivityVisited(sfId, userId, title, slug, type)

/** A click on a counselling listing's details. */
fun AnalyticsEvents.trackCounsellingListingDetailsClicked(sfId: String?, userId: String, counselingName: String?, counselingId: String?) =
    AnalyticsDispatcher.trackEvent(
        "counselling_listing_details_clicked",
        hashMapOf("sf_id" to sfId, "counselling_name" to counselingName, "counselling_id" to counselingId),
        userId, true, true, false,
    )
