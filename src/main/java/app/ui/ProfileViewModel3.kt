/*
 * Profile view model that keeps a ProfileUiState in a state flow and starts a user load when it is
 * created. Dispatched events are routed to handler objects, which receive this view model and act
 * on its repositories and state. Each event type starts its own asynchronous work in
 * viewModelScope, so results arrive whenever the underlying flows or calls complete.
 */
package app.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsEvents
import app.course.CourseListSource
import app.enrollment.UserFlowProvider
import app.enrollment.UserFlowProvider2
import app.user.UserRepository
import app.viewmodel.ViewModelResolver
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ProfileViewModel3(
    val profileRepository: UserFlowProvider2,
    val onboardingRepository: UserFlowProvider,
    val analyticsWrapper: AnalyticsEvents,
    val locationRepository: CourseListSource,
    val userRepository: UserRepository
) : ViewModel() {
    val _uiState = MutableStateFlow(
        ProfileUiState("", "", "", false, false, false, true)
    )
    val uiState: StateFlow<ProfileUiState> = _uiState.asStateFlow()

    /**
     * Starts the user load as soon as the view model is constructed, before any event is
     * dispatched.
     */
    init {
        viewModelScope.launch {
            UserLoadingCoroutine(this@ProfileViewModel3)()
        }
    }

    /**
     * Event types not matched below are ignored.
     */
    fun dispatch(event: ViewModelResolver) {
        when (event) {
            is UserProfileRequest -> {
                // The status collection and the name load run concurrently, so neither waits for
                // the other.
                onboardingRepository.loadOnBoardingStatus()
                    .onEach { UserNameLambda(this@ProfileViewModel3)(it) }
                    .launchIn(viewModelScope)

                viewModelScope.launch {
                    LoadNameLambda(this@ProfileViewModel3)()
                }
            }
            is LogoutEvent -> {
                locationRepository.fetchLocations()
                    .onEach { StateEventCollector(event.callback, this@ProfileViewModel3)(it) }
                    .launchIn(viewModelScope)
            }
            is ReferAndEarnClickEvent -> {
                viewModelScope.launch {
                    // SubmitAction runs on the IO dispatcher instead of the main one.
                    withContext(Dispatchers.IO) {
                        SubmitAction(this@ProfileViewModel3, event)()
                    }
                }
            }
        }
    }
}
