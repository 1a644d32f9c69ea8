package app.helpers2

import app.content.remote.JobRepository
import app.enrollment.JobApplySubmitFlow
import app.jobapply.ServiceResult
import app.network.result.ApiResult
import app.network.result.Failure
import app.network.result.Loading
import app.network.result.Success
import com.dorreren.usermanagement.data.model.request.JobApplySubmitObject
import com.dorreren.usermanagement.data.model.response.DataResponse
import com.dorreren.usermanagement.data.model.response.JobApplyResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import repository.CareerRepository

/**
 * The job-application use case the application steps submit through: the context (for reading the
 * picked files) and the jobs repository, given to JobApplySubmitFlow. ProviderFactory also builds
 * it with a tag alone or with two repositories.
 */
open class AddressDataSource(val context: Any?, val jobRepository: Any?) {
    constructor(tag: Int) : this(null, null)

    /** As the counselling graph builds it (counselling repository, user repository): the first, as CounsellingEnrollmentLoader reads it. */
    val counsellingRepository: app.content.remote.CounsellingRepository get() = context as app.content.remote.CounsellingRepository

    /** The calendars DateOfBirthValidator reads when the graph passes this as the date-of-birth check (tag 23): today, and one for the birth date. */
    val today: java.util.Calendar get() = java.util.Calendar.getInstance()
    val birthDate: java.util.Calendar get() = java.util.Calendar.getInstance()

    /**
     * One multipart application (api/learner/job/apply): a draft when [saveAsDraft], the step it
     * was saved at as draftAt, [flowType] as its status.
     */
    fun loadDraft(
        learnerId: String?,
        jobId: String?,
        saveAsDraft: Boolean,
        draftAt: Int,
        flowType: Int,
        jobApplySubmitObject: JobApplySubmitObject?,
    ): Flow<ApiResult<*>> = JobApplySubmitFlow(this, saveAsDraft, draftAt, flowType, jobApplySubmitObject, learnerId, jobId)()

    /** The same call as [loadDraft] with its positional form (learner, job, draft, step, status). */
    fun load(learnerId: String?, jobId: String?, saveAsDraft: Boolean, draftAt: Int, flowType: Int, jobApplySubmitObject: JobApplySubmitObject?) =
        loadDraft(learnerId, jobId, saveAsDraft, draftAt, flowType, jobApplySubmitObject)

    /** The same call under the names the documents step's draft piece (app.jobapply.SaveEducationCollector) gives it. */
    fun uploadFlow(token: String?, appliedJobRequestObject: String?, originalName: Boolean, listType: Int, docTypeId: Int, map: JobApplySubmitObject?) =
        loadDraft(token, appliedJobRequestObject, originalName, listType, docTypeId, map)

    /** The same call under the name the experience step's submit piece (app.jobapply.LoadJobSuspendLambda) uses. */
    fun submitApplication(learnerId: String?, jobId: String?, saveAsDraft: Boolean, draftAt: Int, flowType: Int, jobApplySubmitObject: JobApplySubmitObject?) =
        loadDraft(learnerId, jobId, saveAsDraft, draftAt, flowType, jobApplySubmitObject)

    /** The same call under the name the experience step's draft piece (app.jobapply.FetchAndShowLambda) uses. */
    fun fetchJobFlow(learnerId: String?, jobId: String?, saveAsDraft: Boolean, draftAt: Int, flowType: Int, jobApplySubmitObject: JobApplySubmitObject?) =
        loadDraft(learnerId, jobId, saveAsDraft, draftAt, flowType, jobApplySubmitObject)

    /** The same call under the name the cover-letter step's submit piece (app.jobapply.ProfileLoadLambda) uses. */
    fun loadData(learnerId: String?, jobId: String?, saveAsDraft: Boolean, draftAt: Int, flowType: Int, jobApplySubmitObject: JobApplySubmitObject?) =
        loadDraft(learnerId, jobId, saveAsDraft, draftAt, flowType, jobApplySubmitObject)

    /** The same call under the name the education step's submit piece (app.jobapply.LoadFormLambda) uses. */
    fun fetchData(learnerId: String?, jobId: String?, saveAsDraft: Boolean, draftAt: Int, flowType: Int, jobApplySubmitObject: JobApplySubmitObject?) =
        loadDraft(learnerId, jobId, saveAsDraft, draftAt, flowType, jobApplySubmitObject)

    /**
     * Sends the application for job [applicationId] for the signed-in learner, as a draft saved at
     * step [draftAt] unless [saveAsDraft] is false, and answers with the server's reply or the failure.
     */
    suspend fun setupJobFlow(applicationId: String?, updateFlag: JobApplySubmitObject, draftAt: Int = 1, saveAsDraft: Boolean = true): ServiceResult<StepReply> {
        val learnerId = (jobRepository as CareerRepository).refreshJobs()
        return when (val result = loadDraft(learnerId, applicationId, saveAsDraft, draftAt, 0, updateFlag).first { it !is Loading }) {
            is Success -> {
                // Like the steps' draft collectors: the saved application is kept in JobDraft_Table
                // with the step it reached (a missing id as 0).
                val id = ((result.data as? DataResponse<*>)?.data as? JobApplyResponse)?.id
                (jobRepository as? JobRepository)?.saveJobDraft(id ?: 0, draftAt)
                ServiceResult.Success(StepReply(id))
            }
            is Failure -> ServiceResult.Error(Exception(result.message ?: "It seems there's a hiccup. Reach out to our support team for assistance. Thanks for being patient!"))
            else -> ServiceResult.Error(Exception("No reply"))
        }
    }

    /** What the backend answers to a saved step (its reply model carries the application id only). */
    data class StepReply(val applicationId: Int?, val message: String? = null)
}
