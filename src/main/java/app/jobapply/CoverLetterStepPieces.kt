package app.jobapply

import app.content.remote.WishlistAuthRepository
import app.helpers2.AddressDataSource
import app.screens2.Coroutines
import com.dorreren.usermanagement.data.model.request.JobApplySubmitObject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import repository.CareerRepository
import kotlinx.coroutines.Dispatchers

/** One project link row of the cover-letter step (JobApplyViewModel4): the name, the link as typed, its error. */
data class PortfolioFieldData(val projectName: String, val projectLink: String, val error: String?)

/** A project link row was edited (app.webinar.ui.ItemHandler's last kind): the row and the typed text. */
data class PortfolioDataChanged(val index: Int, val link: String) : Coroutines()

/**
 * The cover-letter step's "save as draft" click (JobApplySubmitAction kind 5): the job, its title,
 * the step, the application so far and the handler that reports the outcome.
 */
data class DraftClicked2(
    val applicationId: String?,
    val jobName: String?,
    val flowCount: Int,
    val jobApplySubmitObject: JobApplySubmitObject,
    val callback: StepResultHandler,
) : Coroutines()

/** A link with nothing but blanks counts as not given. */
fun CharSequence.isContentEmpty(): Boolean = isBlank()

/** One save of the application the cover-letter step asks for: under [applicationId], a draft or the submission. */
class ApplicationSave(val applicationId: String, val submitObject: JobApplySubmitObject, val saveAsDraft: Boolean)

fun CareerRepository.draftContent(applicationId: String, submitObject: JobApplySubmitObject) =
    ApplicationSave(applicationId, submitObject, true)

fun CareerRepository.submitApplication(applicationId: String, submitObject: JobApplySubmitObject) =
    ApplicationSave(applicationId, submitObject, false)

/** The cover letter alone, kept with the draft. */
fun WishlistAuthRepository.saveCoverLetter(applicationId: String, submitObject: JobApplySubmitObject) =
    ApplicationSave(applicationId, submitObject, true)

/** Sends the save through the application use case (api/learner/job/apply multipart). */
@Suppress("UNUSED_PARAMETER")
suspend fun ApplicationSave.executeRequest(scope: CoroutineScope, useCase: AddressDataSource): ServiceResult<AddressDataSource.StepReply> =
    useCase.setupJobFlow(applicationId, submitObject, saveAsDraft = saveAsDraft)

inline fun <T> ServiceResult<T>.onError(block: (Exception) -> Unit): ServiceResult<T> {
    if (this is ServiceResult.Error) block(exception)
    return this
}

inline fun <T> ServiceResult<T>.onSuccess(block: (T) -> Unit): ServiceResult<T> {
    if (this is ServiceResult.Success) block(data)
    return this
}

/**
 * The application's analytics names the cover-letter step posts. The code gives no values: each is
 * its name in lower case.
 */
object AnalyticsConstants2 {
    const val UI_CONTEXT = "ui_context"
    const val DORREREN_JOBS_DETAIL_PAGE = "dorreren_jobs_detail_page"

    /** The application was submitted from the short (cover letter and links) step. */
    class AppShortSubmittedEvent(val initialEventMap: Map<String, Any?>) {
        val name = "app_short_submitted"
    }
}

/** Posts the event through the app's analytics dispatcher (the analytics services are stand-ins). */
fun app.analytics.AnalyticsEvents.postEvent(event: AnalyticsConstants2.AppShortSubmittedEvent) =
    app.analytics.AnalyticsDispatcher.trackEvent(event.name, HashMap(event.initialEventMap), "", true, true, false)

// The cover-letter step's draft and submit pieces (LoadDraftLambda, SubmitApplicationLambda, ObserveSubmitLambda) name these so.

/** The job the draft is saved under. */
val DraftClicked2.jobId: String? get() = applicationId

internal val JobApplyViewModel4.uiState get() = mutableState

internal val JobApplyViewModel4.jobRepository get() = careerProRepository as app.content.remote.JobRepository

/** Tracks the step's saved or sent application (job, id, outcome), as the education step tracks its own. */
internal fun JobApplyViewModel4.logJobApplyEvent(jobName: String, jobId: String, status: String) {
    kotlinx.coroutines.GlobalScope.launch(Dispatchers.IO) {
        val id = (userRepository as WishlistAuthRepository).loadPrograms().toString()
        analyticsWrapper.trackJobSubmitClicked(id, id, jobName, jobId, status)
    }
}

// The step's submit request (ProfileLoadLambda) names its event base, its submit and the result collector so.

/** The step's event base (Coroutines). */
typealias CommonComposables = Coroutines

/** The step's submit (SubmitClicked5): the job as keyword, the application so far as category. */
val SubmitClicked5.keyword: String? get() = jobId

val SubmitClicked5.category: JobApplySubmitObject get() = jobApplySubmitObject

/** The submit's result collector (ObserveSubmitLambda) under the name and argument names ProfileLoadLambda builds it by. */
fun DetailUpdateEffect(viewModel: JobApplyViewModel4, request: Coroutines): suspend (app.network.result.ApiResult<*>) -> Unit =
    { ObserveSubmitLambda(viewModel, request).invoke(it) }
