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
