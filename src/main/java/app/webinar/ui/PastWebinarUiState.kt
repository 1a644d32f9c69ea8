package app.webinar.ui

import com.dorreren.usermanagement.data.model.UpcomingWebinarModel

/**
 * All fields are read-only; any change means building a new copy.
 */
data class PastWebinarUIState(
    val userWebinars: List<UpcomingWebinarModel>,
    val webinars: List<UpcomingWebinarModel>,
    val isWebinarListEmpty: Boolean,
    val webinarError: String?,
    val isLoading: Boolean
)
