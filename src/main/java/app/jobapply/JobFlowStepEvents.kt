package app.jobapply

import app.content.remote.JobRepository
import app.counselling.ui.CounsellingComposablesKt
import com.dorreren.usermanagement.data.model.request.JobApplySubmitObject
import repository.CareerRepository

/**
 * The documents step's "save as draft" click: the job, its title, the step reached, the
 * application so far and the handler that reports the outcome (JobActionResultHandler).
 */
data class DraftClicked3(
    val applicationId: String?,
    val jobTitle: String?,
    val status: Int,
    val jobApplySubmitObject: JobApplySubmitObject,
    val onResult: StepResultHandler,
) : CounsellingComposablesKt() {
    /** The job's title and id, as the draft collector tracks them. */
    val question: String? get() = jobTitle
    val job: String? get() = applicationId
}

/** SaveEducationCollector's names: the use case that sends the draft, the draft's application so far. */
val JobFlowViewModel.uploadRepository get() = addressDataSource
val DraftClicked3.params: JobApplySubmitObject get() = jobApplySubmitObject

/** The job's title and id and the handler, as the submit collector reads them. */
val SubmitClicked.question: String? get() = jobName
val SubmitClicked.job: String? get() = jobId
fun SubmitClicked.onResult(success: Boolean, payload: Any?) = callback.invoke(success, payload)

/** Keeps the saved application in JobDraft_Table with the step it reached. */
suspend fun CareerRepository.saveJobDraft(id: Int, at: Int) = (this as JobRepository).saveJobDraft(id, at)

/** [navigateToJobApply] under the argument names the draft replay (ApplyJobCoroutine) gives it: [flowCount] is the step the draft reached (the two first parameters swapped, to differ from it). */
fun navigateToJobApply(
    navController: androidx.navigation.NavController, jobApplyViewModel: JobFlowViewModel, jobId: String?, jobName: String?, jobType: String?,
    item: com.dorreren.usermanagement.data.model.response.JobDetailResponseModel.JobFlow?, index: Int, total: Int, flowCount: Int?,
    draftData: com.dorreren.usermanagement.data.model.response.JobDraftResponse?, traverseDraftNeeded: Boolean, jobApplySubmitObject: JobApplySubmitObject?,
) = navigateToJobApply(jobApplyViewModel, navController, jobName, jobId, jobType, item, index, total, flowCount, draftData, traverseDraftNeeded, jobApplySubmitObject)
