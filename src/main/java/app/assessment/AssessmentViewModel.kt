/*
 * Holds the assessment detail screen's state in one StateFlow and changes it in handleAction,
 * which picks a branch by the action's type. A page load collects the repository's flow for the
 * slug and passes each emission, with this view model, to AssessmentEventReducer. The entitlement
 * action parses JSON with Gson into the dynamic home model and stores it. The other branches set
 * single flags or start collectors and background work that also receive this view model, so those
 * classes reach its state through this instance.
 */
package app.assessment

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsEvents
import app.delegate2.DelegatingHolder
import app.home.ChainLinker
import app.screens2.AppScreensKt
import app.user.UserRepository
import com.google.gson.Gson
import com.dorreren.usermanagement.data.model.response.DynamicMobileHomeResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class AssessmentViewModel(
    private val repository: DelegatingHolder,
    private val preferences: ChainLinker,
    val userRepository: UserRepository,
    val analyticsWrapper: AnalyticsEvents
) : ViewModel() {

    /**
     * Every write goes through update, which applies copy to the current value and retries if
     * another writer changed it first, so concurrent branches don't drop each other's fields.
     */
    val _state = MutableStateFlow(AssessmentDetailsUiState())
    val state: StateFlow<AssessmentDetailsUiState> = _state.asStateFlow()

    /** The name the screens and ActionRunner read the state by. */
    val stateFlow: StateFlow<AssessmentDetailsUiState> get() = state

    /** The city list, replaced whole by ListStateUpdateLambda (nothing else reads or writes it yet). */
    val cityList = MutableStateFlow<List<Any?>>(emptyList())

    /**
     * Collector of the current page load, kept so the next load can cancel it; null before the
     * first LoadAssessmentDetail.
     */
    private var assessmentLoadJob: Job? = null

    fun handleAction(action: AppScreensKt) {
        when (action) {
            is LoadAssessmentDetail -> {
                // Every LoadAssessmentDetail replaces the previous collection, and viewModelScope
                // cancels it when the view model is cleared.
                assessmentLoadJob?.cancel()
                assessmentLoadJob = repository.loadAssessmentPage(action.slug)
                    .onEach { AssessmentEventReducer(this@AssessmentViewModel, action.slug)(it) }
                    .launchIn(viewModelScope)
            }

            is UpdateAssessmentEntitlements -> {
                // Gson fills the model's fields from the JSON by name; malformed JSON throws
                // JsonSyntaxException out of handleAction before the state is touched.
                val model = Gson().fromJson(
                    action.dynamicMobileHomeJson, DynamicMobileHomeResponse::class.java
                )
                _state.update {
                    it.copy(
                        dynamicMobileHome = model
                    )
                }
            }

            is DeepLinkUiState -> {
                // The returned job isn't kept, so each DeepLinkUiState adds another collector that
                // runs until viewModelScope is cancelled.
                preferences.getDynamicMobileHome().onEach(AssessmentEventCollector(this)).launchIn(viewModelScope)
            }

            is SwitchShareLoadingState -> {
                _state.update { it.copy(isShareLoading = action.isLoading) }
            }

            is ClickHandlerLambda -> {
                _state.update {
                    it.copy(isError = null)
                }
            }

            is TakeAssessmentClicked -> {
                // GlobalScope on the IO dispatcher keeps the tracker running after the view model
                // is cleared, since viewModelScope doesn't own it.
                GlobalScope.launch(Dispatchers.IO) {
                    AssessmentTakeTracker(this@AssessmentViewModel, action).invoke()
                }
            }
        }
    }

}
