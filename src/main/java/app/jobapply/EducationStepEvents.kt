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
