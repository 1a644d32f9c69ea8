/*
 * Holds the recommended-jobs screen state in one StateFlow and turns UI events into state updates
 * or coroutines. The search-text and filter fields of that state are debounced and combined into a
 * job query, and each new query replaces the previous getJobs stream.
 */
package app.jobs

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.content.remote.CareerProRepository
import app.content.remote.UserRepository
import app.enrollment.CareerProEnrolmentSource
import app.enrollment.CareerProGateway
import app.enrollment.CareerProUseCase
import com.dorreren.usermanagement.data.model.JobsFilterItem
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class CareerProViewModel(
    val jobsRepository: CareerProGateway,
    val profileRepository: CareerProEnrolmentSource,
    val careerRepository: CareerProUseCase,
    val userRepository: UserRepository,
    val careerProRepository: CareerProRepository
) : ViewModel() {
    /**
     * Only this module can write to it, and everything else reads it through uiState.
     */
    internal val mutableUiState = MutableStateFlow(
        RecommendedJobsUIState(
            searchString = ""
        )
    )
    val uiState = mutableUiState.asStateFlow()


    /**
     * Four filters are seeded at construction, so hasActiveFilters starts out true.
     */
    init {
        val filters = listOf(
            JobsFilterItem(1, "Functional Area"),
            JobsFilterItem(2, "Experience"),
            JobsFilterItem(3, "Location"),
            JobsFilterItem(4, "Duration")
        )
        mutableUiState.update {
            it.copy(
                filters = filters
            )
        }
    }

    /**
     * The trimmed text is debounced by 300 ms, so typing "dev" quickly sends one query once typing
     * pauses. flatMapLatest cancels the previous getJobs flow whenever the query or the filter
     * flag changes. WhileSubscribed stops the upstream when nothing collects.
     */
    @OptIn(ExperimentalCoroutinesApi::class, FlowPreview::class)
    val searchQuery = combine(
        mutableUiState.map { it.searchString.trim() }.distinctUntilChanged().debounce { 300L }.stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(), ""),
        mutableUiState.map { it.filters.isNotEmpty() }.debounce { 300L }.stateIn(viewModelScope,
            SharingStarted.WhileSubscribed(), false),
        ::Pair
    ).flatMapLatest { (query, hasActiveFilters) ->
        careerRepository.getJobs(query, hasActiveFilters)
    }

    fun onEvent(event: JobsEvent) {
        when (event) {
            is WishlistClickedEvent -> {
                viewModelScope.launch {
                    // The save runs on viewModelScope and is cancelled when the view model is
                    // cleared.
                    SaveJobLambda(event, this@CareerProViewModel).run()
                }
            }

            is SearchTextChanged -> {
                // Only leading spaces are removed here. The query flow trims both ends, so "dev "
                // and "dev" produce the same query, and distinctUntilChanged drops the repeat.
                mutableUiState.update { state ->
                    state.copy(searchString = event.query.trimStart())
                }
            }

            EmailUpdateCheckBoxCheckedEvent -> {
                // Each event flips the flag, so two events in a row restore its original value.
                mutableUiState.update { state ->
                    state.copy(isForceSearch = !state.isForceSearch)
                }
            }

            is JobActionEvent -> {
                viewModelScope.launch {
                    handleJobAction(event)
                }
            }

            UpdateIsOnboardingLoading -> {
                // Clears both banners without touching any other field.
                mutableUiState.update { state ->
                    state.copy(errorMessage = null, successMessage = null)
                }
            }
        }
    }

}
