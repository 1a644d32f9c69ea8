package app.jobs

import com.dorreren.usermanagement.data.model.response.LearnerJobResponse
import app.counselling.ui.CounsellingComposablesKt

/**
 * Requests the application status for the provided job and application.
 *
 * @property jobItem Job whose application status should be retrieved.
 * @property applicationId Id of the application to look up.
 * @property callback Handler for the request's result.
 */
internal data class GetApplicationStatus(
    val jobItem: LearnerJobResponse.Item,
    val applicationId : String,
    val callback: (Boolean) -> Any?
) : CounsellingComposablesKt()
