package app.webinar.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map
import app.analytics.AnalyticsEvents
import app.callbacks.AppUtils
import app.content.remote.UserRepository
import app.content.remote.WebinarRepository
import app.enrollment.UserFlowProvider2
import app.enrollment.WebinarRepositoryHolder
import app.navigation.screens.QueryParam
import app.navigation.screens.WebinarDetailScreen
import app.paging.WebinarPagingSource
import com.dorreren.usermanagement.data.model.ArchiveWebinarModel
import com.dorreren.usermanagement.data.model.UpcomingWebinarModel
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class WebinarViewModel(
    val userUseCase: UserFlowProvider2,
    val businessVerticalRepository: WebinarRepositoryHolder,
    val webinarRepository: WebinarRepository,
    val userRepository: UserRepository,
    val analyticsWrapper: AnalyticsEvents,
) : ViewModel() {

    var initialized = false
    val isLoading: MutableState<Boolean> = mutableStateOf(false)

    /**
     * Starts as an empty paging flow until a business vertical is selected.
     */
    var collectJob: Flow<PagingData<ArchiveWebinarModel>> = flowOf(PagingData.empty())

    /**
     * Data loads once on construction, after collectJob's initializer: a load that finishes without
     * suspending (a warm session store) sets collectJob at once. ReloadData launches another load
     * in the same scope.
     */
    init {
        viewModelScope.launch(block = LoadDataLambda(this))
    }

    /*
     * The upcoming webinars' list (app.executors.WebinarUi.WebinarList and its cards) reads these
     * (written from those calls): the vertical's upcoming webinars paged through WebinarPagingSource,
     * a refresh counter the list refreshes its pages on, the live badge and the card's tap.
     */

    /** The vertical loadWebinars was given; null until the list asks. */
    private val upcomingVertical = MutableStateFlow<String?>(null)

    /** The upcoming webinars paged so far, by webinarID, for checkLiveStatus. */
    private val loadedWebinars = HashMap<String?, UpcomingWebinarModel>()

    /** The upcoming webinars of the vertical loadWebinars was last given. */
    @OptIn(ExperimentalCoroutinesApi::class)
    val webinars: Flow<PagingData<UpcomingWebinarModel>> = upcomingVertical.filterNotNull()
        .flatMapLatest { vertical ->
            Pager(PagingConfig(pageSize = 8)) { WebinarPagingSource(webinarRepository, vertical) }.flow
        }
        .map { page -> page.map { webinar -> webinar.also { loadedWebinars[it.webinarID] = it } } }
        .cachedIn(viewModelScope)

    /** Bumped by refresh and retry; the list refreshes its pages whenever it changes. */
    val refreshEvent: MutableState<Int> = mutableStateOf(0)

    /** Pages the upcoming webinars of [type] (the tab's business vertical; none reads as ""). */
    fun loadWebinars(type: String?) {
        upcomingVertical.value = type ?: ""
    }

    /** The pull to refresh: the list reloads its pages. */
    fun refresh() {
        refreshEvent.value = refreshEvent.value + 1
    }

    /** The error view's retry: the list reloads its pages. */
    fun retry() {
        refreshEvent.value = refreshEvent.value + 1
    }

    /**
     * Tells [onLiveStatus] whether the paged webinar [webinarId] is on now: its day (the date's
     * yyyy-MM-dd) between its start and end times, read in IST as the card shows them. A webinar not
     * paged yet, or without a date or times, is not live.
     */
    fun checkLiveStatus(webinarId: String, onLiveStatus: (Boolean) -> Unit) {
        val webinar = loadedWebinars[webinarId]
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
        format.timeZone = TimeZone.getTimeZone("Asia/Kolkata")
        val day = webinar?.date?.take(10)
        val start = runCatching { format.parse("$day ${webinar?.startTime}") }.getOrNull()
        val end = runCatching { format.parse("$day ${webinar?.endTime}") }.getOrNull()
        val now = Date()
        onLiveStatus(webinar != null && start != null && end != null && !now.before(start) && now.before(end))
    }

    /** A card's tap opens the webinar's details by its slug. */
    fun openWebinar(navController: NavController, webinar: UpcomingWebinarModel) {
        navController.navigate(WebinarDetailScreen.buildUrl(QueryParam("slug", webinar.slug)))
    }

    @OptIn(DelicateCoroutinesApi::class)
    fun onAction(action: AppUtils) {
        // Actions other than these three throw NoWhenBranchMatchedException.
        when (action) {
            ReloadData -> {
                viewModelScope.launch(block = LoadDataLambda(this))
            }
            is BusinessVerticalSelected -> {
                // Each selection replaces collectJob with a new cached flow, so collectors must
                // read it again to see the new vertical.
                collectJob = businessVerticalRepository.fetchVertical(action.businessVertical)
                    .cachedIn(viewModelScope)
            }
            is WebinarItem -> {
                // Analytics tracking runs outside the view model's lifecycle
                GlobalScope.launch(Dispatchers.IO, block = TrackWebinarLambda(this, action))
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
