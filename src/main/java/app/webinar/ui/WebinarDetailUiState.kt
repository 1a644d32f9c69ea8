/*
 * Immutable state for the webinar detail screen. It holds the loaded webinar or an error, the
 * related courses, a separate loading flag for each request, and the registration status with any
 * stored entity.
 */
package app.webinar.ui

import com.dorreren.core.local.db.entities.WebinarEntity
import com.dorreren.usermanagement.data.model.response.WebinarDetailResponse

data class WebinarDetailUiState(
    val webinarDetails: WebinarDetailResponse.WebinarDetailModel?,
    val webinarError: String?,
    val relatedCourse: List<Any>,
    val isWebinarLoading: Boolean,
    val isCoursesLoading: Boolean,
    val isRegistered: Boolean,
    val isBackEnabled: Boolean,
    val registeredData: WebinarEntity?,
)
