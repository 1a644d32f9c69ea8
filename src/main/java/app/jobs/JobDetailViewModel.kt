package app.jobs

import actions.JobDetailAction
import app.analytics.AnalyticsEvents
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.enrollment.CareerProGateway
import app.enrollment.CareerProRepositoryHolder
import app.enrollment.CareerProUseCase
import app.helpers2.AddressDataSource
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import remote.CareerProRepository
import remote.UserRepository

/**
 * Routes each JobDetailAction to a state update or a coroutine. Screen state is exposed read-only
 * through uiState.
 */
class JobDetailViewModel(
    private val jobDetailUseCase: CareerProRepositoryHolder,
    applicationUseCase: AddressDataSource,
    private val jobRepository: CareerProUseCase,
    private val jobRepositoryRef: CareerProGateway,
    private val userRepositoryRef: CareerProGateway,
    private val savedJobsUseCase: CareerProUseCase,
    private val careerProRepository: CareerProRepository,
    private val userRepository: UserRepository,
    private val analyticsWrapper: AnalyticsEvents
) : ViewModel() {
    /**
     * Every field starts as null or false until an action fills it.
     */
    private val _uiState = MutableStateFlow(JobDetailUiState(null, null, null, false, false, false, false, null, null, false))
    val uiState = _uiState.asStateFlow()

    fun onAction(action: JobDetailAction) {
        when (action) {
            is LoadJob -> viewModelScope.launch { loadJob(action.jobId, action.jobType) }
            is UpdateBackNavigationClick -> _uiState.update { it.copy(backNavigationClick = true) }
            is GetUserProfile -> viewModelScope.launch { getUserProfile() }
            is SwitchShareLoading -> _uiState.update { it.copy(isShareLoading = action.isLoading) }

            is TrackJobApplyNowClickedEvent -> {
                // SaveProfile handles the result, given the job name, and it is collected in
                // viewModelScope.
                jobRepository.fetchUserProfile(
                    _uiState.value.jobDetails?.applicationId.toString()
                )
                    .onEach(JobsDetailAction(this, action.jobName))
                    .launchIn(viewModelScope)
            }

            is WishlistClicked -> {
                // The selection flips before the request so the UI changes at once. Without loaded
                // job details, only the request runs.
                _uiState.value.jobDetails?.isSelected?.value = !action.isSelected
                viewModelScope.launch { wishlist(action.jobId, action.callback) }
            }

            is WishlistClickedEvent -> GlobalScope.launch { fetchDraft(action.callback) }

            is CheckEligibility -> viewModelScope.launch { checkEligibility(action.jobId, action.callback) }
        }
    }
}
