/*
 * Holds one immutable snapshot of a jobs screen: a job's detail with its own loading flag and
 * error, draft data, a career-profile response, application-status tracking, filters, and draft
 * and submitted job lists. Only the last two properties have defaults, so callers must pass every
 * other one when constructing it. Changes are made by copying with new values rather than by
 * mutation.
 */
package app.jobs

import com.dorreren.usermanagement.data.model.response.CareerProProfileResponse
import com.dorreren.usermanagement.data.model.response.JobDetailModel
import com.dorreren.usermanagement.data.model.response.JobDraftResponse
import com.dorreren.usermanagement.data.model.response.LearnerJobResponse

/**
 * equals, hashCode and copy are generated over all twenty-one properties, so two snapshots are
 * equal only when every property matches.
 */
data class AppliedJobsUIState(
    val jobDetails: JobDetailModel?,
    val isJobLoading: Boolean,
    val jobLoadingError: String?,
    val draftData: JobDraftResponse?,
    val careerProProfile: CareerProProfileResponse?,
    val careerProUserId: String,
    val lifeCycleEventAllowed: Boolean,
    val jobApplicationStatus: List<JobApplicationTrackStatusEntity>,
    val jobItem: LearnerJobResponse.Item?,
    val jobApplicationTrackStatus: Boolean,
    val filters: List<BoardFilter>,
    val itemList: List<GenericItem>,
    val draftJobItems: List<GenericItem>,
    val submittedJobItems: List<GenericItem>,
    val isDraftJobsLoading: Boolean,
    val isSubmittedJobsLoading: Boolean,
    val draftJobErrorMessage: String?,
    val submittedJobErrorMessage: String?,
    val continueButtonClick: Boolean,
    /** The latest result of the career-profile fetch the view model starts with. */
    val commaSeparatedIds: Any? = null,
    /** The jobs under the selected status chip (All: drafts then submitted). */
    val selectedIds: List<GenericItem> = emptyList()
)
