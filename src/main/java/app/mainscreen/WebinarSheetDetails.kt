/*
 * Bundles a webinar with its recording links and the user's optional status.
 */
package app.mainscreen

import com.dorreren.usermanagement.data.model.UpcomingWebinarModel

data class WebinarSheetDetails(
    val webinarData: UpcomingWebinarModel,
    val recordingLinks: List<WebinarLink>,
    val status: String?
)
