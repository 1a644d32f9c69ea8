/*
 * Drives the resume step of a job application. handleEvent takes screen events and changes one
 * UploadResumeUIState held in _state. It also hands uploads, profile loading, drafts, submissions
 * and deletions to task objects launched in viewModelScope. Profile documents carry Compose
 * mutable selection flags, which the handlers flip in place inside state updates. After each
 * change that affects what can be submitted, a second update recomputes isButtonEnabled from
 * canSubmit. canSubmit reads the state the first update has just stored, so the two updates must
 * stay in that order. onAction turns the apply screen's DocumentActions into the same events or a
 * draft save.
 */
package app.jobs

import android.net.Uri
import android.webkit.MimeTypeMap
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsEvents
import app.content.remote.CareerProRepository
import app.content.remote.UserRepository
import app.enrollment.CareerProGateway
import app.enrollment.CareerProProvider
import app.enrollment.CareerProUseCase
import app.flow.adapt.CollectingFlow
import app.helpers2.AddressDataSource
import app.assessment.ui.AssessmentScreens
import com.dorreren.usermanagement.data.model.response.DocumentModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class CareerProDocumentViewModel(
    val careerProGateway: CareerProGateway,
    val useCase: CareerProUseCase,
    val jobRepository: CareerProGateway,
    val careerProRepository: CareerProRepository,
    val prefs: AddressDataSource,
    val draftRepository: CareerProProvider,
    val analyticsWrapper: AnalyticsEvents ,
    val userRepository: UserRepository
) : ViewModel() {

    /**
     * Every handler changes this through update, which copies the state, while the selection flags
     * inside documents are shared between copies.
     */
    val _state = MutableStateFlow(UploadResumeUIState())
    val state: StateFlow<UploadResumeUIState> = _state.asStateFlow()

    fun handleEvent(event: AssessmentScreens) {
        when (event) {
            is UploadDocument -> {
                // Only PDF, older Word and newer Word documents are accepted.
                val allowed = arrayOf(
                    "application/pdf",
                    "application/msword",
                    "application/vnd.openxmlformats-officedocument.wordprocessingml.document"
                ).toList()
                // The type comes from the file name's extension, lowercased: a file named CV.PDF
                // gives pdf and then application/pdf.
                val mimeType = MimeTypeMap
                    .getSingleton()
                    .getMimeTypeFromExtension(
                        MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(event.file).toString()).lowercase()
                    )
                // An unknown extension gives a null type, which is not in the list, so the event
                // is dropped without changing state or calling the callback.
                if (mimeType !in allowed) return

                val mediaType = mimeType?.toMediaTypeOrNull()
                // The whole input stream is read into memory to build the multipart part named
                // file, carrying the file's own name.
                val part = MultipartBody.Part.createFormData(
                    "file", event.file.name,
                    RequestBody.create(mediaType, event.inputStream.readBytes())
                )
                // The upload runs in viewModelScope, so it is cancelled if the view model is
                // cleared first.
                viewModelScope.launch {
                    UploadDocumentTask(this@CareerProDocumentViewModel, event.params, part, event.callback).run()
                }
            }

            ResetUploadState -> {
                _state.update { it.copy(isUploadStateReset = true) }
            }

            NavigationEvent -> _state.update { it.copy(isDraftTraverseCompleted = true) }

            is SetJobDraftDataEvent -> {
                // When the draft already has a resume, every profile document is deselected so
                // that the draft's resume stands as the chosen one.
                _state.update { currentState ->
                    if (null != event.data?.getResume()) {
                        currentState.documents.forEach { it.isSelected().value = false }
                    }
                    currentState.copy(
                        jobDraftData = event.data,
                        isDraftDataSet = true
                    )
                }
                // This runs after the previous update so that canSubmit sees the draft data it
                // just stored.
                _state.update { it.copy(isButtonEnabled = canSubmit()) }
            }

            is SetUserProfile -> {
                val profile = event.careerProProfile
                // Only documents whose type is 1 are kept, and the others never reach documents.
                val latestResume = profile?.getDocuments()?.filter { it.getType() == 1 }
                // Picks the newest document by createdAt, first with the fractional pattern. If
                // any date fails to parse, the whole list is ranked again with the seconds-only
                // pattern. A document without createdAt ranks as Date(0), so any dated one beats
                // it.
                val resumeId = latestResume?.let { resumes ->
                    try {
                        val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSSSSS", Locale.getDefault())
                        resumes.maxByOrNull { doc ->
                            doc.getCreatedAt()?.let { dateFormat.parse(it) } ?: Date(0)
                        }?.getId()
                    } catch (e: ParseException) {
                        // Timestamps without fractional seconds
                        val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
                        resumes.maxByOrNull { doc ->
                            doc.getCreatedAt()?.let { dateFormat.parse(it) } ?: Date(0)
                        }?.getId()
                    }
                }
                // Each kept document is rebuilt with a fresh selection flag, which is true only
                // for the newest id. With no profile or no matching documents, the list becomes
                // empty.
                _state.update { currentState ->
                    val updatedDocuments = latestResume?.map { doc ->
                        DocumentModel(
                            doc.getId(),
                            doc.getUrl(),
                            doc.getSize(),
                            doc.getType(),
                            doc.getFileName(),
                            doc.getCreatedAt(),
                            mutableStateOf(doc.getId() == resumeId)
                        )
                    } ?: emptyList()
                    currentState.copy(
                        careerProProfile = profile,
                        documents = updatedDocuments
                    )
                }
                _state.update { it.copy(isButtonEnabled = canSubmit()) }
            }

            is NoOpAction -> {
                viewModelScope.launch {
                    // The task receives this view model and runs in viewModelScope.
                    NoOpActionTask(this@CareerProDocumentViewModel).run()
                }
            }

            is ApplyFlowDocumentSelected -> {
                // A picked file becomes the apply-flow document only if it has a name; a null name
                // clears any earlier pick. All profile documents are deselected either way.
                _state.update { currentState ->
                    val documentModel =
                        event.fileName?.let {com.dorreren.usermanagement.data.model.DocumentModel(
                             it,
                            event.actualFileUri.toString(),
                             event.fileUri,
                            true
                        )}
                    currentState.documents.forEach { it.isSelected().value = false }
                    currentState.copy(applyFlowDocument = documentModel)
                }
                _state.update { it.copy(isButtonEnabled = canSubmit()) }
            }

            CourseDetailSections -> {
                _state.update { currentState ->
                    val resumeId = latestDocumentId(currentState.documents)
                    currentState.documents.find { it.getId() == resumeId }?.isSelected()?.value = true
                    if (currentState.jobDraftData?.getResume() != null) {
                        currentState.documents.forEach { it.isSelected().value = false }
                    }
                    currentState.copy(applyFlowDocument = null)
                }
                _state.update { it.copy(isButtonEnabled = canSubmit()) }
            }

            is DraftClicked -> {
                // The picked file, or null when none is picked, is copied into the submit object
                // before the save task starts.
                val selectedDocument = _state.value.applyFlowDocument
                event.jobApplySubmitObject.setResume(selectedDocument)
                viewModelScope.launch {
                    SaveDraftTask(this@CareerProDocumentViewModel, event).run()
                }
            }

            is SubmitClicked -> {
                // As with a draft, the submit object gets the picked file or null before the
                // submission task starts.
                val selectedDocument = _state.value.applyFlowDocument
                event.jobApplySubmitObject.setResume(selectedDocument)
                viewModelScope.launch {
                    SubmitJobTask(this@CareerProDocumentViewModel, event).run()
                }
            }

            is DeleteDraftDocument -> {
                // The draft's id becomes a string, or null when there is no draft, and is sent
                // with its resume; results are collected into DeleteDraftResult in viewModelScope.
                CollectingFlow(
                    draftRepository.deleteDraftDocument(
                        event.jobDraftResponse?.getId()?.toString(),
                        event.jobDraftResponse?.getResume()
                    ),
                    DeleteDraftResult(this, true),
                    4
                ).launchIn(viewModelScope)
            }
        }
    }

    fun trackEvent(eventName: String, sfdcId: String, recruiterEmail: String) {
        // GlobalScope ties this call to no lifecycle, so the tracking call still runs after the
        // view model is cleared.
        GlobalScope.launch(Dispatchers.IO) {
            analyticsWrapper.trackEvent(
                eventName,
                mapOf(
                    "sfdc_id" to sfdcId,
                    "recruiter_email" to recruiterEmail
                ),
                logHubspot = false,
                logClevertap = true
            )
        }
    }

    /**
     * Returns true when any resume source exists: profile documents, a picked file or a draft
     * resume. Selection flags are not checked, so an empty profile, no pick and a draft with a
     * resume still give true.
     */
    fun canSubmit(): Boolean {
        val hasDocuments = _state.value.documents.isNotEmpty()
        val hasApplyDocument = _state.value.applyFlowDocument != null
        val hasJobDraftResume = _state.value.jobDraftData?.getResume() != null
        return if (hasDocuments || hasApplyDocument || hasJobDraftResume) true else false
    }

    /** The apply flow's upload step (JobApplyScreen) sends these: the profile, the draft, save as draft. */
    sealed class DocumentActions {
        data class SetCareerProProfile(val profile: com.dorreren.usermanagement.data.model.response.CareerProProfileResponse?, val shouldDraftTraverse: Boolean) : DocumentActions()
        data class LoadDraft(val draft: com.dorreren.usermanagement.data.model.response.JobDraftResponse?, val navController: androidx.navigation.NavController) : DocumentActions()
        data class SaveDraft(val jobName: String?, val jobId: String?, val jobType: String?) : DocumentActions()
    }

    /** The profile's resumes (fetched, as NoOpAction does, when the step is given no profile), the draft's resume, or the picked resume saved as a draft. */
    fun onAction(action: DocumentActions) {
        // A null profile becomes NoOpAction. A null draft is still passed on, which stores null
        // and sets isDraftDataSet.
        when (action) {
            is DocumentActions.SetCareerProProfile ->
                if (action.profile != null) handleEvent(SetUserProfile(action.profile)) else handleEvent(NoOpAction)
            is DocumentActions.LoadDraft -> handleEvent(SetJobDraftDataEvent(action.draft))
            is DocumentActions.SaveDraft -> viewModelScope.launch {
                // The saved draft holds only the picked file as its resume.
                val draft = com.dorreren.usermanagement.data.model.request.JobApplySubmitObject(resume = _state.value.applyFlowDocument)
                // The refreshJobs result is passed as the learner id. The cast needs
                // careerProRepository to be a JobRepository at runtime.
                val learnerId = (careerProRepository as app.content.remote.JobRepository).refreshJobs()
                // The empty collect drains the flow and ignores its values, so this coroutine
                // suspends until the flow completes.
                draftRepository.loadJobApplyFlow(learnerId, action.jobId, true, 1, 1, draft).collect {}
            }
        }
    }

    companion object {
        /**
         * Tries the six-digit fractional pattern, then the seconds-only pattern, so a date in any
         * other shape throws ParseException. Returns null for an empty list.
         */
        fun latestDocumentId(items: List<DocumentModel>): Int? {
            return try {
                val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSSSSS", Locale.getDefault())
                // A missing createdAt ranks as Date(0). On equal dates, maxByOrNull keeps the
                // first document in list order.
                items.maxByOrNull { doc ->
                    doc.getCreatedAt()?.let { dateFormat.parse(it) } ?: Date(0)
                }?.getId()
            } catch (e: ParseException) {
                // Timestamps without fractional seconds
                val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
                items.maxByOrNull { doc ->
                    doc.getCreatedAt()?.let { dateFormat.parse(it) } ?: Date(0)
                }?.getId()
            }
        }
    }
}
