/*
 * Keeps the past-webinar screen state in a MutableStateFlow, exposed read-only as uiStateFlow, and
 * fills its userWebinars from the webinar repository from construction onward. onEvent reloads
 * that list, closes the dialog, marks a registered webinar complete, or rebuilds pagedWebinars
 * from the webinar ids currently in the state. After that rebuild, the paged list follows every
 * change to those ids.
 */
package app.webinar.ui

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import app.enrollment.UserFlowProvider
import app.enrollment.UserFlowProvider2
import app.enrollment.WebinarRepositoryHolder2
import app.counselling.ui.DialogEvent as CreateEnrolmentFlow
import com.dorreren.usermanagement.data.repository.UserRepository
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class OnboardingViewModel(
    private val webinarRepository: UserFlowProvider2,
    internal val authRepository: UserFlowProvider,
    private val courseRepository: WebinarRepositoryHolder2,
    val profileRepository: WebinarRepositoryHolder2,
    val userRepository: UserRepository,
) : ViewModel() {

    internal val _uiState = MutableStateFlow(
        PastWebinarUiState(
            userWebinars = emptyList(),
            webinars = emptyList(),
            isWebinarListEmpty = false,
            webinarError = null,
            isLoading = false
        )
    )
    val uiStateFlow: StateFlow<PastWebinarUiState> = _uiState.asStateFlow()

    val showDialog = mutableStateOf(false)

    /** Flipped by ScreenEventCollector each time the profile load ends. */
    val pendingAction = mutableStateOf(false)

    /** The user flows (webinarRepository) under the name LoadStoredCityJob reads them by. */
    internal val userFlowProvider: UserFlowProvider2 get() = webinarRepository

    init {
        // loadWebinars only touches _uiState and webinarRepository, which are already set at this
        // point; webinarFilter and pagedWebinars are initialized after this block.
        loadWebinars()
    }

    /**
     * Emits the webinarId list only when it differs from the last one, so state updates that leave
     * the ids alone do not restart the paged query.
     */
    private val webinarFilter = uiStateFlow.map { state -> state.userWebinars.map { it.webinarId } }.distinctUntilChanged()

    /**
     * Reassigning this var changes what later readers get, while a collector already running on
     * the old flow keeps using it.
     */
    var pagedWebinars: Flow<PagingData<Any>> = flowOf(PagingData.empty())

    private fun loadWebinars() {
        viewModelScope.launch {
            // Each emitted list replaces userWebinars and leaves the other state fields untouched.
            webinarRepository.getUserWebinars().collect { webinars ->
                _uiState.update { it.copy(userWebinars = webinars) }
            }
        }
    }

    @OptIn(ExperimentalCoroutinesApi::class)
    fun onEvent(event: CreateEnrolmentFlow) {
        when (event) {
            ReloadWebinars -> {
                loadWebinars()
            }

            UiEvent.DismissDialog -> showDialog.value = false

            is CompleteWebinarItem -> {
                val entity =
                    _uiState.value.userWebinars.firstOrNull { event.item.webinarID == it.webinarId }
                // If no webinar matches, or its status is anything other than REGISTERED, the
                // event ends with nothing launched.
                if (entity?.status == "REGISTERED") {
                    viewModelScope.launch(block = markWebinarCompleteAction(event.item, this@OnboardingViewModel))
                }
            }

            is BusinessVerticalItem -> {
                // Re-subscribes to the paged list whenever the filter derived from the UI state changes
                pagedWebinars = webinarFilter.flatMapLatest { filter ->
                    courseRepository.getPagedWebinars(filter, event)
                }
            }
        }
    }
}
