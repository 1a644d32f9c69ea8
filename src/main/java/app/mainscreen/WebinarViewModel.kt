/*
 * Holds the main screen state and turns screen events into state updates or launched actions.
 * Search text and job tab changes update uiState directly. Tracking, webinar completion and
 * vertical loading run as action objects in viewModelScope. Profile tracking is launched in
 * GlobalScope, and the SDK request goes through a callback. Compose state holders keep the
 * selected webinar, course, recordings, status and sheet state. A collector started at init feeds
 * each onboarding status into the user name.
 */
package app.mainscreen

import app.user.UserRepository
import app.analytics.AnalyticsEvents
import app.counselling.ui.MainEvent
import app.enrollment.UserFlowProvider
import app.enrollment.WebinarRepositoryHolder2
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk
import com.dorreren.usermanagement.data.model.UpcomingWebinarModel
import com.dorreren.usermanagement.data.model.response.UserRecentActivityResponse
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/* ================= VIEWMODEL ================= */

class WebinarViewModel(
    val sessionSource: WebinarRepositoryHolder2,
    userFlowProvider: UserFlowProvider,
    val userRepository: UserRepository,
    val webinarRepository: UserFlowProvider,
    val analyticsWrapper: AnalyticsEvents
) : ViewModel() {

    /**
     * Compose state for the selected webinar; null means none is selected.
     */
    val selectedWebinarState =
        mutableStateOf<UpcomingWebinarModel?>(null)

    /** The recent-activity course picked (ScreenEventHandler kind 4, which clears selectedWebinarState). */
    val selectedAppliedCourse =
        mutableStateOf<UserRecentActivityResponse.AppliedCourseObject?>(null)

    /**
     * Recording links for the selected webinar; null until set, which is distinct from an empty
     * list.
     */
    val recordingLinksState =
        mutableStateOf<List<WebinarLink>?>(null)

    /** The user's status for the sheet's webinar (REGISTERED ...), set with it (UiEventCallback). */
    val selectedWebinarStatus = mutableStateOf<String?>(null)

    /**
     * The vertical starts as an empty string, not null. Null checks on it fail until it is
     * updated, and isNullOrEmpty checks treat it as unset.
     */
    val uiState =
        MutableStateFlow(
            MainScreenUIState(
                careerProUserId = "",
                searchString = "",
                fullName = "",
                givenName = "",
                familyName = "",
                vertical = "",
                isForceSearch = false,
                jobTabSelected = "All"
            )
        )

    /**
     * A read-only view for callers; writes go through uiState.update.
     */
    val uiStateFlow =
        uiState.asStateFlow()

    val sheetStatus =
        mutableStateOf(SheetStatus.CLOSED)

    /** SyncJobTypeEffect reads the state through stateHolder.uiStateFlow. */
    val stateHolder: WebinarViewModel get() = this

    /** The tracking actions name the analytics wrapper analytics. */
    val analytics: AnalyticsEvents get() = analyticsWrapper

    /**
     * The collector runs in viewModelScope and stops when the view model is cleared. Each
     * onboarding status it receives runs UpdateUserNameAction.
     */
    init {
        userFlowProvider.loadOnBoardingStatus()
            .onEach { UpdateUserNameAction(this@WebinarViewModel)(it) }
            .launchIn(viewModelScope)
    }

    /**
     * Events that match no branch are ignored.
     */
    fun handleEvent(event: MainEvent) {
        when (event) {

            is SearchTextChanged -> {
                // The query is trimmed before it is stored, so "  java " is saved as "java".
                uiState.update {
                    it.copy(
                        searchString =
                            event.query.trim().toString()
                    )
                }
            }

            is SetJobTypeSelected -> {
                uiState.update {
                    it.copy(jobTabSelected = event.type)
                }
            }

            is CompleteWebinarEvent -> {
                val webinar = event.item
                // Completion is submitted only for a non-null webinar whose status is exactly
                // "REGISTERED"; anything else does nothing.
                if (webinar != null && event.status == "REGISTERED") {
                    viewModelScope.launch {
                        SubmitWebinarCompleteAction(
                            webinar,
                            this@WebinarViewModel
                        )()
                    }
                }
            }

            CreateEnrolmentFlow -> {
                // GlobalScope keeps this tracking running even if the view model is cleared before
                // it finishes.
                GlobalScope.launch {
                    ProfileTrackingCoroutine(this@WebinarViewModel)()
                }
            }

            is LoadEvent -> {
                // The SDK is handed to SdkReadyCallback once ready; this branch returns without
                // waiting.
                SFMCSdk.requestSdk(
                    SdkReadyCallback(this)
                )
            }

            is ReferAndEarnClicked -> {
                viewModelScope.launch {
                    LaunchTrackingAction(
                        this@WebinarViewModel,
                        event
                    )()
                }
            }

            is SearchIconClicked -> {
                viewModelScope.launch {
                    LaunchSearchIconTrackAction(
                        this@WebinarViewModel,
                        event
                    )()
                }
            }

            is ScreenEvent -> {
                // The deeplink handler does nothing until the vertical in uiState is non-empty.
                viewModelScope.launch {
                    UpdateVerticalAction(this@WebinarViewModel)()
                }
            }

        }
    }
}
