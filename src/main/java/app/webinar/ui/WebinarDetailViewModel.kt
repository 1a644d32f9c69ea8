/*
 * Holds the webinar detail screen state in a MutableStateFlow and turns each ResumeEvent from the
 * screen into state updates or collections of repository flows. Loading details and tracking
 * registration clicks hand off to observeUserAction and trackRegisterClickAction. Related courses
 * are searched using a title chosen from the webinar's business vertical plus its category slug,
 * and the results go to WebinarStateCollector. Pausing starts a wishlist sync in GlobalScope,
 * which keeps running after this view model is cleared.
 */
package app.webinar.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsEvents
import app.content.remote.WebinarRepository
import app.enrollment.WishlistUpdater
import app.enrollment.CourseDependencies
import app.enrollment.searchCourses
import app.network.result.ApiResult
import app.enrollment.UserFlowProvider2
import app.enrollment.WebinarRepositoryHolder2
import app.screens.ResumeEvent
import app.user.UserRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class WebinarDetailViewModel(
    val courseUseCase: WebinarRepositoryHolder2,
    val courseDependencies: CourseDependencies,
    val webinarRepository: WebinarRepository,
    val userFlowProvider: UserFlowProvider2,
    val wishlistUpdater: WishlistUpdater,
    val userRepository: UserRepository,
    val analyticsWrapper: AnalyticsEvents
) : ViewModel() {

    /**
     * Screens read uiState; writes go through mutableState or updateState, which are visible only
     * within this module.
     */
    internal val mutableState = MutableStateFlow(
        WebinarDetailUiState(null, null, emptyList(), false, false, false, true, null)
    )
    val uiState = mutableState.asStateFlow()

    /** The user observed before a webinar's details load. */
    val observeUserUseCase: UserFlowProvider2 get() = userFlowProvider
    val analytics: AnalyticsEvents get() = analyticsWrapper

    /**
     * MutableStateFlow.update retries the lambda until its compare-and-set succeeds, so change may
     * run more than once and should be free of side effects.
     */
    internal inline fun updateState(change: (WebinarDetailUiState) -> WebinarDetailUiState) = mutableState.update(change)

    fun handleEvent(event: ResumeEvent) {
        when (event) {
            is LoadWebinarDetails -> {
                // observeUserAction builds the coroutine body from this view model and the event's
                // slug.
                viewModelScope.launch(block = observeUserAction(this@WebinarDetailViewModel, event.slug))
            }

            LoadRelatedCoursesAction.INSTANCE -> {
                val businessVertical = mutableState.value.webinarDetails?.businessVertical

                // Any other vertical, including null when details have not loaded, gives an empty
                // title; the search below still runs.
                val title = when (businessVertical) {
                    "EE" -> "Executive Education Courses"
                    "EC" -> "Early Career Courses"
                    else -> ""
                }

                var categorySlug = ""

                // The slug stays empty when the details, category, data, attributes or slug is
                // null.
                mutableState.value.webinarDetails?.category?.data?.attributes?.let { attr ->
                    attr.slug?.let { categorySlug = it }
                }

                // Each request starts another collection in viewModelScope, and every result is
                // cast to ApiResult<List<Any>> before it reaches WebinarStateCollector.
                courseDependencies.searchCourses(title, categorySlug)
                    .onEach { WebinarStateCollector(this@WebinarDetailViewModel).collect(it as ApiResult<List<Any>>) }
                    .launchIn(viewModelScope)
            }

            is PausedEvent -> {
                // Collected in GlobalScope, so the sync is not cancelled when this view model is
                // cleared.
                wishlistUpdater.wishlistFlow()
                    .onEach { WishlistSyncCollector().collect(it) }
                    .launchIn(GlobalScope)
            }

            // Each back event flips isBackEnabled instead of setting a fixed value.
            NavigateBackAction.INSTANCE -> mutableState.update {
                it.copy(isBackEnabled = !it.isBackEnabled)
            }

            is TrackRegisterWebinar -> GlobalScope.launch(Dispatchers.IO, block = trackRegisterClickAction(this@WebinarDetailViewModel, event))

            // The error has been shown (as a snackbar): it is not shown again.
            WebinarDetailEvent.ClearMessage -> mutableState.update { it.copy(webinarError = null) }
        }
    }
}
