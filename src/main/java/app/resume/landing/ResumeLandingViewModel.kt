/*
 * Turns resume-screen events into updates of a single observable state for the resume landing
 * screen. The UI sends each event to handleEvent, which either collects a repository or session
 * flow in viewModelScope or updates the state directly. Every change goes through _state.update,
 * which copies the current ResumeBuilderLandingState, so fields not named in an update keep their
 * values. Loading, enrolment and entitlement results fill the response, loading, error and
 * entitlement fields. Landing visits and book-now clicks also send analytics keyed by the user's
 * SF id.
 */
package app.resume.landing

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsEvents
import app.network.result.Failure
import app.network.result.Loading
import app.network.result.Success
import app.product.ProductRepository
import app.screens.ResumeEvent
import app.session.SessionSource
import app.user.UserRepository
import com.google.gson.Gson
import com.dorreren.usermanagement.data.model.response.DynamicMobileHomeResponse
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ResumeLandingViewModel(
    private val repository: ProductRepository,
    private val sessionSource: SessionSource,
    private val userRepository: UserRepository,
    private val analyticsWrapper: AnalyticsEvents
) : ViewModel(){

    /**
     * As the graph builds it (ProviderFactory id 46): its second argument is the dynamic-home use
     * case (home and jobs repositories), which has no resume call; the booking source is built from
     * the resume-builder repository the first argument holds.
     */
    constructor(repository: ProductRepository, dynamicHome: app.home.ChainLinker, userRepository: UserRepository, analyticsWrapper: AnalyticsEvents) :
        this(repository, SessionSource(repository.delegate as app.content.remote.ResumeBuilderRepository, userRepository), userRepository, analyticsWrapper)

    /**
     * Internal, so code in the same module can write it directly; observers should read it through
     * state.
     */
    internal val _state = MutableStateFlow(ResumeBuilderLandingState())
    /**
     * Read-only view of _state; collectors get the latest value first, then each later change.
     */
    val state: StateFlow<ResumeBuilderLandingState> = _state.asStateFlow()



    fun handleEvent(event: ResumeEvent) {
        when (event) {
            is LoadEvent -> {
                // Each LoadEvent starts a new collection in viewModelScope, which is cancelled
                // when the view model is cleared.
                repository.getEnrolmentsSync()
                    .onEach { result ->
                        when (result) {
                            is Success -> {
                                // Analytics are sent outside the view model's lifetime
                                GlobalScope.launch {
                                    // The same SF id value is sent as both sfId and userId below.
                                    val userDetails = userRepository.getSFId()
                                    withContext(Dispatchers.IO) {
                                        analyticsWrapper.trackActivityVisited(
                                            sfId = userDetails.toString(),
                                            userId = userDetails.toString(),
                                            activityId = result.data.data.attributes.productNumber.toString(),
                                            activityName = result.data.data.attributes.tagline.toString(),
                                            activityType = "resume")

                                    }
                                }

                                // Only the response and the loading flag change, so any isError
                                // left from an earlier Failure stays until a Loading result or an
                                // AuthStateUpdateAction clears it.
                                _state.update { state ->
                                    state.copy(
                                        resumeBuilderLandingResponse = result.data.data,
                                        isLoading = false
                                    )
                                }
                            }
                            is Failure -> {
                                // An IOException shows the result's own message; any other
                                // exception, or none, shows the fixed support text.
                                _state.update { state ->
                                    state.copy(
                                        isError = when (result.exception) {
                                            is IOException -> result.message
                                            else -> "It seems there's a hiccup. Reach out to our support team for assistance. Thanks for being patient!"
                                        },
                                        isLoading = false)
                                }
                            }
                            is Loading -> {
                                // Clearing isError here means a reload hides an earlier failure
                                // while it runs.
                                _state.update { state ->
                                    state.copy(isLoading = true, isError = null)
                                }
                            }
                        }
                    }
                    .launchIn(viewModelScope)

            }

            is EntitlementsEvent -> {
                try {
                    // A null resumeEntitlement skips parsing, so resumeEntitlements is set to null
                    // rather than left as it was.
                    val entitlements = event.resumeEntitlement?.let {
                        Gson()
                            .d(DynamicMobileHomeResponse.ResumeEntitlements::class.java, it)
                    }
                    // Runs only when parsing did not throw; on an exception the state keeps its
                    // previous resumeEntitlements.
                    _state.update { state -> state.copy( resumeEntitlements = entitlements) }
                } catch (e: Exception) {
                    // Unreadable entitlements fall back to the enrolment flow
                    sessionSource.createEnrollmentFlow()
                        .onEach { result ->
                            if (result is Failure) {
                                // Only Failure changes state here, and the rest of the fallback
                                // flow's results are ignored.
                                _state.update { state -> state.copy(isError = result.message, isLoading = false) }
                            }
                        }
                        .launchIn(viewModelScope)
                }

            }

            is CreateEnrolmentFlow -> {
                // Only a Failure result writes to state, setting the error message and ending
                // loading; other results leave it unchanged.
                sessionSource.createEnrollmentFlow()
                    .onEach { result ->
                        if (result is Failure) {
                            _state.update { state -> state.copy(isError = result.message, isLoading = false) }
                        }
                    }
                    .launchIn(viewModelScope)
            }

            is HiddenEvent -> {
                // Only the isHidden flag changes.
                _state.update { state -> state.copy(isHidden = event.isHidden) }
            }

            is AuthStateUpdateAction -> {
                // Clears just the error, leaving loading, response and entitlements as they were.
                _state.update { state -> state.copy(isError = null) }
            }
            is BookNowEvent -> {
                // Sends analytics only; this event leaves the screen state unchanged.
                GlobalScope.launch {
                    val userDetails = userRepository.getSFId()
                    withContext(Dispatchers.IO) {
                        // Reports the activity name and id carried by the event, with the SF id as
                        // both user fields.
                        analyticsWrapper.trackResumeBookNowClicked(
                            sfId = userDetails.toString(),
                            userId = userDetails.toString(),
                            activityName = event.activityName,
                            activityId = event.activityId)
                    }
                }
            }
        }
    }
}
