package app.jobapply

import androidx.compose.runtime.snapshots.SnapshotStateList
import app.analytics.AnalyticsDispatcher
import app.analytics.AnalyticsEvents
import app.screens.ResumeEvent
import com.dorreren.usermanagement.data.model.request.ExperienceModel
import com.dorreren.usermanagement.data.model.request.JobApplySubmitObject
import com.dorreren.usermanagement.data.model.response.CareerProProfileResponse
import com.dorreren.usermanagement.data.model.response.JobDraftResponse
import repository.CareerRepository

/** The experience entries of the application step. */
typealias CourseTypeSelection = SnapshotStateList<ExperienceModel>

/** Sets the experience step up from the learner's career profile and the saved draft. */
data class SetJobFlowEvent(val careerProProfile: CareerProProfileResponse?, val jobDraftData: JobDraftResponse?) : ResumeEvent()

/**
 * The experience step's "save as draft" click: the job, its title, the step, the application so
 * far and the handler that reports the outcome (JobActionResultHandler).
 */
data class DraftClickedEvent(
    val jobId: String?,
    val jobName: String?,
    val flowCount: Int,
    val jobApplySubmitObject: JobApplySubmitObject,
    val callback: StepResultHandler,
) : ResumeEvent()

/** One analytics event with a single parameter. */
fun AnalyticsEvents.logEvent(eventName: String, key: String, value: String) {
    AnalyticsDispatcher.trackEvent(
        eventName = eventName,
        parameters = hashMapOf<String, Any?>(key to value),
        userId = "",
        sendToFirebase = true,
        sendToMC = false,
        includePremium = false,
    )
}

/** The learner's career profile (api/learner/profile/{Career-Pro id}). */
suspend fun CareerRepository.getCareerProProfileData() = loadById(refreshJobs().orEmpty())

/** The edited entry, under the name the view model reads it by. */
val UpdateExperienceDetail.experienceModel: ExperienceModel? get() = formData

/** The new entry, under the name the view model reads it by. */
val AddExperienceDetail.experienceModel: ExperienceModel? get() = formData

/** The experience step's state flow under the name DelayedResetLambda writes it by. */
internal val ExperienceEditViewModel.state get() = _uiState

/** The view model's state under the name its draft result (SubmitDraftContinuation's submitDraftResult) writes it by. */
internal val ExperienceEditViewModel.mutableUiState get() = _uiState

/** The experience step's tracking of a draft or submit outcome (job title, job id, label), as the education step's launchTrackEvent. */
internal fun ExperienceEditViewModel.submitProfile(jobName: String, jobId: String, label: String) = sendAnalyticsEvent(jobName, jobId, label)

/** A step's outcome handed to its handler (success, the server's message). */
fun StepResultHandler.onResult(success: Boolean, message: Any?) = invoke(success, message)

/** The experience step's submit (SubmitClicked3) under the names its result piece (HandleSubmitResultLambda) reads. */
typealias SubmitJobEvent = SubmitClicked3

val SubmitClicked3.jobTitle: String? get() = jobName

fun SubmitClicked3.onResult(success: Boolean, message: Any?) = callback.invoke(success, message)

/** The experience view model's application source and submit tracking under the names its submit pieces read. */
internal val ExperienceEditViewModel.applyClient get() = addressDataSource

internal fun ExperienceEditViewModel.logSubmitEvent(jobId: String, jobTitle: String, label: String) = sendAnalyticsEvent(jobTitle, jobId, label)

/** The experience step's view model under the name its submit result piece (HandleSubmitResultLambda) takes it by. */
typealias JobSubmitViewModel = ExperienceEditViewModel

/** The experience step's draft click (DraftClickedEvent) as its draft piece (FetchAndShowLambda) reads it: the application so far as stageId. */
val DraftClickedEvent.stageId: JobApplySubmitObject get() = jobApplySubmitObject

/** The experience view model's application source and stored user under the names FetchAndShowLambda reads. */
internal val ExperienceEditViewModel.repository get() = addressDataSource

internal val ExperienceEditViewModel.preferences get() = userRepository
