package app.jobs

import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsDispatcher
import app.analytics.AnalyticsEvents
import app.assessment.ui.AssessmentScreens
import app.content.remote.JobRepository
import app.enrollment.CareerProProvider
import app.helpers2.AddressDataSource
import app.network.result.ApiResult
import com.dorreren.usermanagement.data.model.request.JobApplySubmitObject
import com.dorreren.usermanagement.data.model.response.CareerProProfileResponse
import com.dorreren.usermanagement.data.model.response.DocumentModel
import com.dorreren.usermanagement.data.model.response.JobDraftResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flow
import okhttp3.MultipartBody
import repository.CareerRepository

// Names the upload-resume view model (CareerProDocumentViewModel) and its helpers use for classes
// and members that exist here under other names.

/** The view model under the name its helpers take it by. */
typealias DocumentsViewModel = CareerProDocumentViewModel

/** Back to the profile documents: the newest one is selected again and the picked file dropped. */
object CourseDetailSections : AssessmentScreens()

/** Loads the career profile's resumes (the screen sends it when it starts). */
object NoOpAction : AssessmentScreens()

object ResetUploadState : AssessmentScreens()

/** The draft's forward (DelayedJobApply) has gone on to the draft's step: it runs once per view model. */
object NavigationEvent : AssessmentScreens()

/** DelayedJobApply's name for the state's draft-traverse flag (the forward has run). */
val UploadResumeUIState.isAutoApplied: Boolean get() = isDraftTraverseCompleted

/** The application's draft, once loaded. */
data class SetJobDraftDataEvent(val data: JobDraftResponse?) : AssessmentScreens()

/** The upload handler: it gets the upload's outcome. */
typealias UploadResultHandler = (Any?) -> Any?

/** The profile fetch on NoOpAction. */
typealias NoOpActionTask = FetchAndLoadLambda

suspend fun FetchAndLoadLambda.run() = invoke(owner.viewModelScope)

/** Saving the application as a draft. */
typealias SaveDraftTask = LoadApplyDataLambda

suspend fun LoadApplyDataLambda.run() = invoke()

/** Submitting the application. */
typealias SubmitJobTask = JobDetailLoadLambda2

suspend fun JobDetailLoadLambda2.run() = invokeSuspend()

/** The submit's collector. */
typealias JobDetailCollectLambda = JobSubmitCollector

suspend fun JobSubmitCollector.invokeSuspend(result: ApiResult<Any?>) = emit(result)

/** The draft's result handler on a document delete (the flag asks for the loading state). */
internal typealias DeleteDraftResult = ResumeEventHandlerLambda

/** The upload of a picked resume. */
class UploadDocumentTask(
    private val viewModel: CareerProDocumentViewModel,
    private val params: Map<String, Any?>,
    private val file: MultipartBody.Part,
    private val onResult: (Any?) -> Any?,
) {
    suspend fun run() = FileUploadLauncher(viewModel, params.mapValues { it.value.toString() }, file, onResult).launch()
}

/** The state under the name the collectors write it by. */
val CareerProDocumentViewModel.mutableState get() = _state

/** The jobs repository, as the upload reaches it. */
val CareerProDocumentViewModel.repository: CareerRepository get() = careerProRepository

/** The learner id source, as the upload reads it. */
val CareerProDocumentViewModel.preferences: CareerRepository get() = careerProRepository

/** The application use case, as the submit reaches it. */
val CareerProDocumentViewModel.addressDataSource: AddressDataSource get() = prefs

/** The Career-Pro user id (the learner id of the jobs backend). */
suspend fun CareerRepository.getToken(): String? = refreshJobs()

/** The submit asks the jobs gateway for the learner id. */
suspend fun app.enrollment.CareerProGateway.refreshJobs(): String? = careerProRepository.refreshJobs()

/** The same through the holder (LoadCommaIdsSuspendLambda reads the Career-Pro user id off JobsViewModel.jobRepository). */
suspend fun app.enrollment.CareerProRepositoryHolder.refreshJobs(): String? = careerProRepository.refreshJobs()

/** A resume upload (api/learner/doc/{learner}), as a flow of its results. */
fun CareerRepository.uploadDocument(learnerId: String, params: Map<String, String>, file: MultipartBody.Part): Flow<ApiResult<*>> = flow {
    emit(ApiResult.Loading)
    val repository = this@uploadDocument as JobRepository
    emit(repository.execute { repository.apiService.uploadDocument(learnerId, params, file) })
}

/** One application call (draft or submit), through the application use case. */
fun CareerProProvider.loadJobApplyFlow(
    learnerId: String?,
    jobId: String?,
    saveAsDraft: Boolean,
    draftAt: Int,
    flowType: Int,
    jobApplySubmitObject: JobApplySubmitObject?,
): Flow<ApiResult<*>> {
    val repository = careerProRepository as JobRepository
    return AddressDataSource(repository.context, repository).loadDraft(learnerId, jobId, saveAsDraft, draftAt, flowType, jobApplySubmitObject)
}

/** Removes the draft's resume (api/learner/job/applied/doc/{application}). */
fun CareerProProvider.deleteDraftDocument(applicationId: String?, resume: JobDraftResponse.DraftDocumentModel?): Flow<ApiResult<*>> =
    if (resume == null) emptyFlow() else flow {
        val repository = careerProRepository as JobRepository
        emit(ApiResult.Loading)
        emit(repository.execute { repository.apiService.deleteAppliedDocument(applicationId ?: "", resume) })
    }

/** An event with its channels named as the view model names them. */
fun AnalyticsEvents.trackEvent(eventName: String, parameters: Map<String, Any?>, logHubspot: Boolean, logClevertap: Boolean) =
    AnalyticsDispatcher.trackEvent(eventName, HashMap(parameters), "", logClevertap, logHubspot, false)

fun CareerProProfileResponse.getDocuments() = documents

fun CareerProProfileResponse.Document.getId() = id
fun CareerProProfileResponse.Document.getUrl() = url
fun CareerProProfileResponse.Document.getSize() = size
fun CareerProProfileResponse.Document.getType() = type
fun CareerProProfileResponse.Document.getFileName() = fileName
fun CareerProProfileResponse.Document.getCreatedAt() = createdAt

fun DocumentModel.getId() = id
fun DocumentModel.getCreatedAt() = createdAt

fun JobDraftResponse.getId() = id
fun JobDraftResponse.getResume() = resume

fun JobApplySubmitObject.setResume(document: com.dorreren.usermanagement.data.model.DocumentModel?) {
    resume = document
}

/** The view model's events under the name the screen's handlers send them by. */
fun CareerProDocumentViewModel.onEvent(event: AssessmentScreens) = handleEvent(event)

/** Opens the system file picker for a resume (PDF or Word); the pick comes back to ResumeFilePickResult. */
fun launchResumePicker(
    context: android.content.Context,
    launcher: androidx.activity.result.ActivityResultLauncher<android.content.Intent>,
    onUpload: (Any?) -> Unit,
) {
    val intent = android.content.Intent(android.content.Intent.ACTION_OPEN_DOCUMENT)
        .addCategory(android.content.Intent.CATEGORY_OPENABLE)
        .setType("*/*")
        .putExtra(
            android.content.Intent.EXTRA_MIME_TYPES,
            arrayOf(
                "application/pdf",
                "application/msword",
                "application/vnd.openxmlformats-officedocument.wordprocessingml.document"
            )
        )
    launcher.launch(intent)
}

/** The upload screen's list: DispatchLambda's resume rows (mode 9: the picked file, the draft's resume, the profile's resumes). */
fun androidx.compose.foundation.lazy.LazyListScope.resumeDocumentItems(
    state: UploadResumeUIState,
    offsetState: androidx.compose.runtime.MutableFloatState,
    viewModel: CareerProDocumentViewModel,
    ratioState: androidx.compose.runtime.MutableFloatState,
    draft: JobDraftResponse?,
) {
    app.ui.DispatchLambda(state, offsetState, viewModel, ratioState, draft, 9).invoke(this)
}

/** The upload screen's retry: loads the career profile's resumes again. */
fun CareerProDocumentViewModel.retry() = handleEvent(NoOpAction)

/** The upload step's shimmer and dimmed overlay: the profile's resumes loading. */
val UploadResumeUIState.isLoading: Boolean get() = isGetUserProfileLoading

/** The upload step's touch-blocking overlay: the application being sent. */
val UploadResumeUIState.isSubmitting: Boolean get() = isSubmitLoading
