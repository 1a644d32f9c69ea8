/*
 * Prepares the registration form once. When local profile data is not yet marked as loaded, it
 * passes the webinar form field, qualification criteria, business vertical and event id to the
 * view model in an InitValues event, and then sends LoadLocalProfileDataAction.
 */
package app.webinar.ui

import com.dorreren.usermanagement.data.model.response.WebinarDetailResponse
import app.webinar.ui.RegistrationEvent.LoadLocalProfileDataAction

class SubmitQualificationEvent(
    private val viewModel: RegistrationViewModel,
    private val formField: WebinarDetailResponse.WebinarDetailModel.WebinarFormField?,
    private val criteria: WebinarDetailResponse.WebinarDetailModel.QualificationCriteria?,
    private val businessVertical: String,
    private val eventId: String
) {
    suspend fun run() {
        // Once isLocalProfileDataLoaded is true, both events are skipped, so later runs leave the
        // form values alone.
        if (!viewModel.uiState.value.isLocalProfileDataLoaded) {
            viewModel.handleEvent(
                InitValues(
                    formField,
                    criteria,
                    businessVertical,
                    eventId
                )
            )
            viewModel.handleEvent(LoadLocalProfileDataAction)
        }
    }
}
