/*
 * Holds profile data in _state and routes two UI events. On creation it copies every name and
 * selected city emitted by courseRepository into _state, which callers read through uiState. A
 * SaveBusinessVertical event starts enrolment work in viewModelScope and logs a goal_selection
 * analytics event. Unless the event's deep link was already handled, it also resolves a deep link
 * path and campaign and runs DeepLinkHandler for each session value. A GetBusinessVertical event
 * runs SubmitVerificationCoroutine.
 */
package app.ui

import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsEvents
import app.enrollment.EnrolmentUseCase
import app.enrollment.UserFlowProvider
import app.enrollment.UserSettingsUseCase
import app.preferences.PreferenceKeys
import app.util.AppUtils
import app.user.UserRepository
import io.branch.referral.Branch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class OnboardingViewModel(
    val repository: UserSettingsUseCase,
    val courseRepository: UserFlowProvider,
    val sessionRepository: EnrolmentUseCase,
    val userRepository: UserRepository,
    private val catalogRepository: UserFlowProvider,
    private val analyticsWrapper: AnalyticsEvents
) : ViewModel() {

    /**
     * The flow starts as ProfileData(null, "", "") and is public and mutable, while uiState
     * exposes the same flow read-only.
     */
    val _state = MutableStateFlow(ProfileData(null, "", ""))
    val uiState = _state.asStateFlow()

    /**
     * Both collectors live as long as viewModelScope, so each new name or city overwrites only
     * that field of the current state.
     */
    init {
        courseRepository.observeName().onEach {
            _state.value = _state.value.copy(
                userName = it
            )
        }.launchIn(viewModelScope)
        courseRepository.observeSelectedCity().onEach {
            _state.value = _state.value.copy(
                city = it
            )
        }.launchIn(viewModelScope)
    }
    
    /**
     * Only the two business vertical events are handled; any other AppUtils value falls through
     * the when and does nothing.
     */
    fun onEvent(event: AppUtils) {
        when (event) {
            is SaveBusinessVertical -> {
                // The enrolment coroutine, the analytics job and the deep link job are launched
                // independently, so no order between them is guaranteed.
                viewModelScope.launch {
                    CreateEnrolmentCoroutine(this@OnboardingViewModel, event)()
                }
                // Analytics runs in GlobalScope, so clearing viewModelScope does not cancel it;
                // sfId is fetched first and the logging itself moves to Dispatchers.IO.
                GlobalScope.launch {
                    val sfId = userRepository.getSfId()
                    withContext(Dispatchers.IO) {
                        // Only the exact code "EC" maps to "Platform"; any other value, such as
                        // "EE" or an empty string, is reported as "Executive Education".
                        val businessVertical = if (event.businessVertical == "EC") "Platform" else "Executive Education"
                        val properties = HashMap<String, Any>()
                        // toString() turns a null sfId into the text "null", both here and in the
                        // user id argument of logEvent.
                        properties["sf_id"] = sfId.toString()
                        properties["business_vertical"] = businessVertical
                        analyticsWrapper.tracker.logEvent("goal_selection", properties, sfId.toString(), true, true, false)
                    }
                }
                // Skipped when the event reports that its deep link was already handled.
                if (!event.deepLinkHandled) {
                    GlobalScope.launch {
                        // A path saved in preferences takes precedence; campaign stays null in
                        // that case because it is read only on the fallback.
                        var deepLinkPath: String? = PreferenceKeys.store.read(PreferenceKeys.DEEP_LINK_PATH, event.context, null)
                        var campaign: String? = null
                        // Without a stored path, fall back to the referring params
                        if (deepLinkPath == null) {
                            // Each key is read only if present, so either the path or the campaign
                            // can remain null.
                            val referringParams = Branch.f(event.context).h()
                            if (referringParams.has("\$android_deeplink_path")) {
                                deepLinkPath = referringParams.getString("\$android_deeplink_path")
                            }
                            if (referringParams.has("~campaign")) {
                                campaign = referringParams.getString("~campaign")
                            }
                        }
                        val uri = deepLinkPath?.let { Uri.parse(it) }
                        // Maps each query parameter name to its first value, e.g. "x?id=5&tab=2"
                        // gives {id=5, tab=2}; with no path, both uri and queryParams are null.
                        val queryParams = uri?.queryParameterNames?.associateWith { uri.getQueryParameter(it) }
                        // The session flow is collected in GlobalScope until it completes, so
                        // DeepLinkHandler runs again for every session value emitted, not only the
                        // first.
                        courseRepository.observeSession()
                            .onEach {
                                DeepLinkHandler(it, deepLinkPath, this@OnboardingViewModel, event, queryParams, campaign)()
                            }
                            .launchIn(GlobalScope)
                    }
                }
            }

            is GetBusinessVertical -> viewModelScope.launch {
                // Verification runs in viewModelScope and is cancelled along with the view model.
                SubmitVerificationCoroutine(this@OnboardingViewModel)()
            }
        }
    }
}
