/*
 * Holds the applied-jobs screen state in a MutableStateFlow and changes it on startup and on
 * JobsEvent values. On creation it starts reading comma-separated ids, seeds three status filters,
 * raises both loading flags and launches the draft and submitted loads. The loaders and event
 * helpers get the view model or the raw flow and write into it. handleEvent turns each event into
 * a state copy or into a coroutine in viewModelScope; SelectFilter rebuilds both the filter flags
 * and selectedIds from the lists already held.
 */
package app.jobs

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorreren.usermanagement.data.model.JobsFilterItem
import app.enrollment.CareerProGateway
import app.enrollment.CareerProRepositoryHolder
import app.enrollment.CareerProUseCase
import event.JobsEvent
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import repository.CareerProRepository

class JobsViewModel(
    val careerProRepositoryHolder: CareerProRepositoryHolder,
    val careerProUseCase: CareerProUseCase,
    val careerProGateway: CareerProGateway,
    val draftGateway: CareerProGateway,
    val observeUseCase: CareerProUseCase,
    val careerProRepository: CareerProRepository
) : ViewModel() {

    /**
     * The starting state is built from positional arguments, so their order must match
     * AppliedJobsUIState's constructor; every list starts empty.
     */
    internal val _uiState = MutableStateFlow(
        AppliedJobsUIState(
            null, false, null, null, null, "", false, emptyList(), null, false,
            emptyList(), emptyList(), emptyList(), emptyList(), false, false, null, null, false
        )
    )
    /**
     * Read-only view for the UI, while all writes go through _uiState.
     */
    val state: StateFlow<AppliedJobsUIState> = _uiState.asStateFlow()

    /** The state as the helpers write it. */
    val uiState: MutableStateFlow<AppliedJobsUIState> get() = _uiState

    /**
     * Suspends for as long as fetchByCode's flow keeps emitting, and each value replaces
     * commaSeparatedIds; a null from refreshJobs is sent as an empty string.
     */
    private suspend fun loadCommaSeparatedCityId() {
        careerProGateway.fetchByCode(
            careerProRepository.refreshJobs()
                ?: ""
        ).collect {
            _uiState.update { uiState ->
                uiState.copy(commaSeparatedIds = it)
            }
        }
    }


    init {
        viewModelScope.launch {
            loadCommaSeparatedCityId()
        }
        // Only the All entry starts selected, yet selectedIds is not set here, so it keeps its
        // initial value until a SelectFilter event arrives.
        val firstFiveItems = listOf(
            JobsFilterItem(
                id = 3,
                name = "All",
                isSelected = mutableStateOf(true)
            ),
            JobsFilterItem(
                id = 2,
                name = "Submitted",
                isSelected = mutableStateOf(false)
            ),
            JobsFilterItem(
                id = 1,
                name = "Draft",
                isSelected = mutableStateOf(false)
            )
        )

        // Update the state with these filter items
        _uiState.update { currentState ->
            currentState.copy(
                filters = firstFiveItems
            )
        }

        _uiState.update { it.copy(isDraftJobsLoading = true, isSubmittedJobsLoading = true) }

        loadJobs()

        loadSubmittedJobs()
    }

    private fun loadJobs() {
        // Each call starts a new collection in viewModelScope. Collections started by earlier
        // calls, such as from Refresh, keep running alongside it. The drafts (status 1).
        viewModelScope.launch {
            DraftJobLoader(this@JobsViewModel).load()
        }
    }

    private fun loadSubmittedJobs() {
        viewModelScope.launch {
            // The submitted applications (status 2); their results go to submittedJobItems.
            FetchSuggestionsCoroutine()
        }
    }

    /**
     * Only TrackJobStatus, JobClick and the loads that Refresh starts run in coroutines; the other
     * branches update state at once, and an event that matches no branch changes nothing.
     */
    fun handleEvent(event: JobsEvent) {
        when(event) {
            is Refresh -> {
                // The loads are relaunched without cancelling earlier collections and without
                // raising the loading flags again.
                loadJobs()
                loadSubmittedJobs()
            }

            is AllowLifecycleEvent -> {
                _uiState.update {
                    it.copy(lifeCycleEventAllowed = true)
                }
            }

            is SetChecked -> {
                _uiState.update {
                    it.copy(
                        continueButtonClick = event.operation
                    )
                }
            }

            is TrackJobStatus -> {
                // The tracker gets _uiState itself rather than the read-only state, so it can
                // write to the screen state.
                viewModelScope.launch {
                    JobAppliedStatusTracker(event.selectedJob, event.operation, event.operation2, careerProUseCase, _uiState)
                }
            }

            is SelectJob -> {
                _uiState.update {
                    it.copy(
                        jobItem = event.jobItem,
                        jobApplicationTrackStatus = event.jobApplicationTrackStatus
                    )
                }
            }

            is JobClick -> {
                // These flags and the token are local to each click and passed by value to
                // ClickJob, so nothing ClickJob does to them is seen here; every click starts from
                // false, false, false and null.
                var jobActionPerformed = false
                var captureFailed = false
                var submitFailed = false
                var captchaToken: String? = null
                viewModelScope.launch {
                    val jobId = event.jobId
                    val captchaSolution = event.captchaSolution
                    ClickJob(
                        event.jobItemResult,
                        event.operation,
                        event.operation2,
                        _uiState,
                        jobActionPerformed,
                        captureFailed,
                        submitFailed,
                        captchaToken,
                        careerProUseCase,
                        careerProGateway,
                        draftGateway,
                        jobId,
                        captchaSolution)
                }
            }

            is SelectFilter -> {
                // Every filter gets a fresh MutableState, so one entry ends up selected when
                // operation matches an id, and none does if it matches no id, for example 4.
                _uiState.update {
                    it.copy(
                        filters = it.filters.map { jobFilterItem ->
                            if (jobFilterItem.id == event.operation) {
                                jobFilterItem.copy(
                                    isSelected = mutableStateOf(true)
                                )
                            } else {
                                jobFilterItem.copy(
                                    isSelected = mutableStateOf(false)
                                )
                            }
                        }
                    )
                }
                // 1 = Draft, 2 = Submitted, 3 = All
                _uiState.update {
                    // selectedIds is a snapshot taken now, and later loads do not refresh it.
                    // Example: 3 with 2 drafts and 3 submitted gives 5 entries, drafts first; any
                    // other value, such as 0, falls back to the drafts.
                    it.copy(
                        selectedIds = when (event.operation) {
                            2 -> it.submittedJobItems
                            3 -> it.itemList + it.submittedJobItems
                            else -> it.itemList
                        }
                    )
                }
            }
        }

    }
}
