/*
 * Sends an activity-visited event for a webinar, using the title taken from a successful detail
 * response.
 */
package app.webinar.ui

import app.network.result.ApiResult
import app.network.result.Success
import com.dorreren.usermanagement.data.model.response.WebinarDetailResponse

/**
 * Reports a "webinar" activity visit with the webinar's title.
 */
class WebinarVisitTracker(
    val submitReview: WebinarDetailViewModel,
    val userId: String?,
    val onResult: ApiResult<*>,
    val webinarId: String
) {
    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke() {
        // onResult must be a Success, or the cast throws. A null userId is sent as the text "null"
        // in both user fields, and a null title likewise becomes "null".
        submitReview.analyticsWrapper.trackActivityVisited(
            userId.toString(), userId.toString(),
            (onResult as Success<WebinarDetailResponse>).data.attributes.title.toString(),
            webinarId, "webinar"
        )
    }
}
