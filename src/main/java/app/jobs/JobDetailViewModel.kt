/*
 * A view model for a job-detail screen. It holds a JobDetailUiState in a MutableStateFlow and
 * exposes it read-only as uiState. onAction dispatches each JobDetailAction in one of two ways.
 * Plain flag changes update the state directly. Loading, profile, apply-click, wishlist, draft and
 * eligibility work runs in viewModelScope coroutines, mostly handed to helper classes. Those
 * helpers receive this view model and reach it through the internal state, careerProUseCase and
 * analytics accessors. Draft fetching depends on a job already being loaded, because it reads the
 * applicationId from the current state.
 */
package app.jobs

import actions.JobDetailAction
import app.analytics.AnalyticsEvents
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.enrollment.CareerProGateway
import app.enrollment.CareerProRepositoryHolder
import app.enrollment.CareerProUseCase
import app.enrollment.WebinarDetailsFlow
import app.helpers2.AddressDataSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import remote.CareerProRepository
import remote.UserRepository
import app.content.remote.JobRepository
import app.content.remote.KeyValueRequestLambda
import app.jobs.GetUserProfile2 as GetUserProfile
import app.network.result.ApiResult
import com.dorreren.usermanagement.data.model.response.CheckEligibilityResponse
import com.dorreren.usermanagement.data.model.response.DataResponse

class JobDetailViewModel(
    val jobDetailUseCase: CareerProRepositoryHolder,
    applicationUseCase: AddressDataSource,
    private val jobRepository: CareerProUseCase,
    val jobRepositoryRef: CareerProGateway,
    private val userRepositoryRef: CareerProGateway,
    private val savedJobsUseCase: CareerProUseCase,
    val careerProRepository: CareerProRepository,
    val userRepository: UserRepository,
    private val analyticsWrapper: AnalyticsEvents
) : ViewModel() {
    /**
     * The state starts with every nullable field null and every flag false; the ten positional
     * arguments follow JobDetailUiState's constructor order.
     */
    private val _uiState = MutableStateFlow(JobDetailUiState(null, null, null, false, false, false, false, null, null, false))
    val uiState = _uiState.asStateFlow()

    fun onAction(action: JobDetailAction) {
        when (action) {
            is LoadJob -> viewModelScope.launch { loadJob(action.jobId, action.jobType) }
            is UpdateBackNavigationClick -> _uiState.update { it.copy(backNavigationClick = true) }
            is GetUserProfile -> viewModelScope.launch { getUserProfile() }
            is SwitchShareLoading -> _uiState.update { it.copy(isShareLoading = action.isLoading) }

            // FetchAndSaveJob and JobApplyClickLambda are this event's handler (the lambda reads
            // the event's job name and id).
            is TrackJobApplyNowClickedEvent -> viewModelScope.launch { FetchAndSaveJob(this@JobDetailViewModel, action).fetchAndSave() }

            is WishlistClicked -> {
                // Sets the shown job's selection flag to the opposite of the tapped state before
                // the save starts. If no job is loaded, the safe calls skip this and only the save
                // runs.
                _uiState.value.jobDetails?.isSelected?.value = !action.isSelected
                // SaveStateLambda receives the action and this view model and serves as the
                // coroutine body.
                viewModelScope.launch(block = SaveStateLambda(action, this@JobDetailViewModel))
            }

            is GetDraftData -> viewModelScope.launch(Dispatchers.Main) { fetchDraft(action.callback) }

            is CheckEligibility -> viewModelScope.launch { checkEligibility(action.jobId, action.callback) }
        }
    }

    // The members the actions above and the screen's helpers reach the view model by.
    internal val state get() = _uiState
    /**
     * Under this name the helpers get savedJobsUseCase, not jobRepository.
     */
    internal val careerProUseCase get() = savedJobsUseCase
    internal val analytics get() = analyticsWrapper

    /**
     * JobRequestLauncher does the load and is given viewModelScope for any work it launches.
     */
    private suspend fun loadJob(jobId: String, jobType: String) = JobRequestLauncher(this, jobId, jobType).run(viewModelScope)

    /**
     * CareerProProfileLoader is built with this view model and invoked as a function with
     * viewModelScope.
     */
    private suspend fun getUserProfile() = CareerProProfileLoader(this)(viewModelScope)

    /** JobActionLambda's analytics step for a loaded job (the Career-Pro sf id, the load's result, the job id). */
    internal fun publishJobActionEvent(eventList: String?, jobsEvent: ApiResult<*>, jobId: String) {
        // Fire-and-forget: the caller returns before PublishJobAction runs.
        viewModelScope.launch(block = PublishJobAction(this, eventList, jobsEvent, jobId))
    }

    /** The draft of the loaded job's application (api/learner/job/draft), handed to SubmitJobAction. */
    private suspend fun fetchDraft(callback: DraftResultHandler) {
        // Returns without calling the callback when no job is loaded or it has no applicationId,
        // so the callback may never fire.
        val applicationId = _uiState.value.jobDetails?.applicationId ?: return
        // Every emission of the draft flow goes to a fresh SubmitJobAction with the same callback,
        // so the callback can run once per emission.
        WebinarDetailsFlow(jobRepositoryRef, applicationId.toString()).asFlow()
            .collect { SubmitJobAction(this, callback)(it) }
    }

    /** Asks api/learner/check-eligibility for the user and job; the callback gets the verdict and its message. */
    @Suppress("UNCHECKED_CAST")
    private suspend fun checkEligibility(jobId: String, callback: EligibilityCallback) {
        // The cast throws ClassCastException if the injected repository is not a JobRepository.
        val repository = careerProRepository as JobRepository
        // A null from refreshJobs() becomes empty before it is passed with the job id, and the !!
        // throws if the request lambda returns null. An isEligible of null counts as not eligible.
        // Loading and any other result leave the callback uncalled.
        when (val reply = repository.execute { KeyValueRequestLambda(repository, repository.refreshJobs().orEmpty(), jobId)()!! }) {
            is ApiResult.Success -> (reply.data as DataResponse<CheckEligibilityResponse>).data.let { callback(it.isEligible == true, it.message) }
            is ApiResult.Failure -> callback(false, reply.message)
            else -> Unit
        }
    }
}
