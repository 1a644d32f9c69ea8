package app.jobapply

import app.platform.Platform
import com.dorreren.usermanagement.data.model.request.EducationModel
import com.dorreren.usermanagement.data.model.request.JobApplySubmitObject

/**
 * The education step's "save as draft" click: the job, its title, the step, the application so
 * far and the handler that reports the outcome (JobActionResultHandler).
 */
data class DraftClickedAction(
    val applicationId: String?,
    val jobName: String?,
    val flowCount: Int,
    val jobApplySubmitObject: JobApplySubmitObject,
    val callback: (Boolean, Any?) -> Unit,
) : Platform() {
    val jobId: String? get() = applicationId

    /** The draft is saved: the handler moves on. */
    fun onDraftApi() = callback(true, null)
}

/** The job the education step saves for. */
val SubmitJobClicked.applicationId: String? get() = jobId

/** The education step is saved: the handler gets the server's reply. */
fun SubmitJobClicked.onSubmitClicked(reply: Any?) = callback.invoke(true, reply)

/** The education entries of the application (the Java-style setter the view model calls). */
fun JobApplySubmitObject.setEducationUpdateBody(list: List<EducationModel>?) {
    educationUpdateBody = list
}

/** The education view model's use case, jobs repository and tracking under the names its submit pieces (LoadFormLambda, ObserveResultLambda) read. */
internal val EducationViewModel.addressDataSource get() = profileRepository

internal val EducationViewModel.jobRepository get() = careerProRepository

internal fun EducationViewModel.logJobApplyEvent(category: String, action: String?, label: String) =
    launchTrackEvent(category, action, label)

/** JobFlowCheckLambda's guard: a save or submit of the step is running. */
val EducationDetailUiState.isLoading: Boolean get() = isDraftLoading || isSubmitLoading

/** ProceedButtonContent's name for the step's validity (the view model sets isButtonEnabled from the entries). */
val EducationDetailUiState.isFormValid: Boolean get() = isButtonEnabled

/** JobFlowCheckLambda's name for the step's draft-traverse flag (the draft's forward has run; DelayedResetLambda2 sets it). */
val EducationDetailUiState.isJobApplied: Boolean get() = isDraftTraverseCompleted

/** The education step's draft forward as JobFlowCheckLambda calls it: the step's Next (EducationScreens.trackEducationEvent), same arguments. */
object JobDraftSaver {
    fun saveDraft(
        viewModel: EducationViewModel, navController: androidx.navigation.NavController, jobName: String?, jobId: String?, jobType: String?,
        jobFlow: com.dorreren.usermanagement.data.model.response.JobDetailResponseModel.JobFlow?, jobFlowStepCount: Int, jobFlowCount: Int, jobDraftAt: Int?,
        jobDraft: com.dorreren.usermanagement.data.model.response.JobDraftResponse?, shouldDraftTraverse: Boolean, jobApplyObject: JobApplySubmitObject?,
        careerProProfile: com.dorreren.usermanagement.data.model.response.CareerProProfileResponse?,
    ) = EducationScreens.trackEducationEvent(viewModel, navController, jobName, jobId, jobType, jobFlow, jobFlowStepCount, jobFlowCount, jobDraftAt,
        jobDraft, shouldDraftTraverse, jobApplyObject, careerProProfile)
}
