package app.jobapply

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsEvents
import app.content.remote.WishlistAuthRepository
import app.counselling.ui.CounsellingComposablesKt
import app.helpers2.AddressDataSource
import app.repository.CareerProRepository
import app.repository.UserRepository
import app.screens2.Coroutines
import com.dorreren.usermanagement.data.model.DocumentModel
import com.dorreren.usermanagement.data.model.response.JobDetailResponseModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** The documents step of the application: the documents the job asks for, as picked or from the draft. */
data class JobFlowUiState(
    val jobFlowSetUpDone: Boolean = false,
    val applicationId: Int? = null,
    val jobFlow: JobDetailResponseModel.JobFlow? = null,
    val documents: List<DocumentModel> = emptyList(),
    val isButtonEnabled: Boolean = false,
    val isDraftLoading: Boolean = false,
    val isSubmitLoading: Boolean = false,
    val isDraftTraverseCompleted: Boolean = false,
) {
    val isJobFlowSetUpDone: Boolean get() = jobFlowSetUpDone
}

/**
 * The documents step (the application's first step, ProviderFactory id 19): sets the documents up
 * from the job flow and the draft, takes the picked files, and saves the step as a draft or sends
 * it; results go to DraftSaveCollector and SubmitStatusCollector.
 */
class JobFlowViewModel(
    val analyticsWrapper: AnalyticsEvents,
    val addressDataSource: AddressDataSource,
    val careerProRepository: CareerProRepository,
    val userRepository: UserRepository,
) : ViewModel() {
    val uiState = MutableStateFlow(JobFlowUiState())
    val state: StateFlow<JobFlowUiState> = uiState.asStateFlow()

    /** Analytics of a save or submit outcome for a job, off the view model's scope. */
    fun trackEvent(jobName: String, jobId: String, status: String) {
        GlobalScope.launch(Dispatchers.IO) {
            val sfId = (userRepository as WishlistAuthRepository).loadPrograms().toString()
            analyticsWrapper.trackJobSubmitClicked(sfId, sfId, jobName, jobId, status)
        }
    }

    /** The job flow and draft, as the job-detail screen hands them on. */
    fun dispatch(event: Coroutines) {
        if (event is SetJobFlowAction) handleEvent(SetJobFlow(event.jobFlow, event.jobDraftData))
    }

    /** Every mandatory document has a file. */
    private fun isComplete(documents: List<DocumentModel>) = documents.none { it.isMandatory && it.fileUri.isNullOrEmpty() }

    fun handleEvent(event: CounsellingComposablesKt) {
        when (event) {
            is SetJobFlow -> {
                // A document the draft already holds keeps its stored location.
                val documents = event.jobFlow?.documents.orEmpty().mapNotNull { asked ->
                    val name = asked.name ?: return@mapNotNull null
                    val saved = event.jobDraftData?.docs?.firstOrNull { it.fieldname == "docs-$name" || it.originalname == name }
                    DocumentModel(name, null, saved?.location, asked.isMandatory, saved != null)
                }
                uiState.update {
                    it.copy(
                        jobFlowSetUpDone = true,
                        jobFlow = event.jobFlow,
                        applicationId = event.jobDraftData?.id,
                        documents = documents,
                        isButtonEnabled = isComplete(documents),
                    )
                }
            }

            is UpdateDocumentDetail -> uiState.update { state ->
                val documents = state.documents.map {
                    if (it.docName == event.docName) it.copy(fileUri = event.uri, actualFileUri = event.actualFileUri?.toString(), isUploaded = false) else it
                }
                state.copy(documents = documents, isButtonEnabled = isComplete(documents))
            }

            is DraftClicked3 -> {
                event.jobApplySubmitObject.documents = uiState.value.documents
                viewModelScope.launch {
                    addressDataSource.loadDraft(careerProRepository.refreshJobs(), event.applicationId, true, event.status, event.status, event.jobApplySubmitObject)
                        .collect(DraftSaveCollector(this@JobFlowViewModel, event))
                }
            }

            // As the other steps do: drawn after a second when the draft goes on to a later step.
            is DraftTraverseComplete -> viewModelScope.launch {
                if (event.isDelay) delay(1000L)
                uiState.update { it.copy(isDraftTraverseCompleted = true) }
            }

            is SubmitClicked -> {
                event.jobApplySubmitObject.documents = uiState.value.documents
                viewModelScope.launch {
                    addressDataSource.loadDraft(careerProRepository.refreshJobs(), event.jobId, false, 1, 1, event.jobApplySubmitObject)
                        .collect(SubmitStatusCollector(this@JobFlowViewModel, event))
                }
            }
        }
    }
}
