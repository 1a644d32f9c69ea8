/*
 * Holds the immutable state of a job detail screen. It keeps the loaded job, career profile, draft
 * data and error texts, plus separate loading flags for job, apply, draft and share actions.
 * Changes are made through copy.
 */
package app.jobs

import com.dorreren.usermanagement.data.model.response.CareerProProfileResponse
import com.dorreren.usermanagement.data.model.response.JobDetailModel
import com.dorreren.usermanagement.data.model.response.JobDraftResponse

data class JobDetailUiState(
    val jobDetails: JobDetailModel?,
    val careerProProfile: CareerProProfileResponse?,
    val jobLoadingError: String?,
    val isJobLoading: Boolean,
    val isApplyLoading: Boolean,
    val isDraftLoading: Boolean,
    val backNavigationClick: Boolean,
    val draftData: JobDraftResponse?,
    val saveJobError: String?,
    val isShareLoading: Boolean,
    /** Cleared by JobDetailStateCollector once a job's details are stored. */
    val jobActionResult: Any? = null
)
