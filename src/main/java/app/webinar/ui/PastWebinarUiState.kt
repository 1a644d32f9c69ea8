/*
 * Immutable snapshot of the webinar list screen. Updaters such as updateWebinarListAction replace
 * it through copy rather than changing fields.
 */
package app.webinar.ui

import com.dorreren.core.local.db.entities.WebinarEntity
import com.dorreren.usermanagement.data.model.UpcomingWebinarModel

data class PastWebinarUiState(
    val userWebinars: List<WebinarEntity>,
    val webinars: List<UpcomingWebinarModel>,
    val isWebinarListEmpty: Boolean,
    val webinarError: String?,
    val isLoading: Boolean
)
