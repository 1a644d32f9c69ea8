/*
 * Holds the home screen's state and turns its UI events into loads, navigation callbacks and
 * analytics. onEvent is the single entry point: it matches the event, starts repository flow
 * collections in viewModelScope and launches suspend methods, most of which hand this view model
 * to a small helper class that reads and updates the shared _uiState. The screen observes uiState,
 * and the helpers reach the mutable state, Gson and analytics through the alias getters. InitEvent
 * starts the first load of courses, user details, activity, course guid and title, and the refresh
 * events rerun part of that load.
 */
package app.home

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsEvents
import app.catalog.CourseListSource
import app.counselling.ui.WindowUtils
import app.enrollment.CurrentUserUseCase as CareerProRepository
import app.enrollment.CategoryRepository
import app.enrollment.ConfigRepository
import app.enrollment.CategoriesUseCase
import app.enrollment.SyncBackend
import app.enrollment.WishlistRepository
import app.helpers.buildCourseUrl
import app.network.result.ApiResult
import app.user.UserRepository
import com.google.gson.Gson
import com.dorreren.core.local.db.entities.WishlistEntity
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * activityRepository and activityDataSource have the same type, CategoryRepository, and
 * courseListSource is only a constructor parameter, not a property.
 */
class DashboardViewModel @Inject constructor(
    val courseRepository: SyncBackend,
    val enrollmentRepository: CategoriesUseCase,
    val activityRepository: CategoryRepository,
    val dispatcher: ChainLinker,
    val wishlistRepository: WishlistRepository,
    val configRepository: ConfigRepository,
    val homeRepository: CareerProRepository,
    val activityDataSource: CategoryRepository,
    courseListSource: CourseListSource,
    val userRepository: UserRepository,
    val analyticsWrapper: AnalyticsEvents
) : ViewModel(), AnalyticsTracker {

    /**
     * One Gson instance for the view model, which helpers reach through jsonConverter.
     */
    val gson = Gson()
    /**
     * The initial state is built positionally from 18 arguments in the order of
     * HomeScreenUiState's constructor, so any added or reordered field there must be matched here;
     * every Boolean starts false and every list starts empty.
     */
    val _uiState = MutableStateFlow(
        HomeScreenUiState(
            null, null, null, null, null, emptyList(), emptyList(), null, false, false, false, false,
            false, null, false, null, emptyList(), emptyList()
        )
    )
    /**
     * A read-only view for the screen; every write goes through _uiState.update.
     */
    val uiState = _uiState.asStateFlow()

    fun loadCourses() {
        // Each call starts a separate collection of the course flow in viewModelScope, and each
        // emitted result goes to a new HomeFeedCollector built on this view model.
        enrollmentRepository.watchAllCourses()
            .onEach { result -> HomeFeedCollector(this)(result) }.launchIn(viewModelScope)
    }

    fun loadRecentActivity() {
        activityRepository.getAllCategories().onEach { result ->
        }.launchIn(viewModelScope)
    }

    /** The see-all links' and the resume card's analytics: the event as onEvent takes it. */
    override fun track(event: WindowUtils) = onEvent(event)

    /**
     * The when has no subject: singleton events are compared with ==, data events are matched with
     * is, only the first matching branch runs, and an event that matches nothing does nothing.
     */
    fun onEvent(event: WindowUtils) {
        when {
            // The first-load coroutines run concurrently, and isHomePageLoaded is set without
            // waiting for any of them to finish.
            event == InitEvent.INSTANCE -> {
                loadCourses()
                viewModelScope.launch { fetchUserDetails() }
                loadRecentActivity()
                viewModelScope.launch { fetchCourseGuid() }
                viewModelScope.launch { loadTitle() }
                _uiState.update {
                    it.copy(isHomePageLoaded = true)
                }
            }

            event is WishListClick -> {
                // The two long programme labels are shortened for the wishlist entity, e.g.
                // "Executive Education Courses" becomes "EE"; any other label is stored as given.
                var wishListType = event.programType
                if (wishListType == "Early Career Courses") {
                    wishListType = "EC"
                } else if (wishListType == "Executive Education Courses") {
                    wishListType = "EE"
                }

                val entity = WishlistEntity(
                    programNumber = event.programCourseId, type = wishListType
                )

                viewModelScope.launch {
                    wishListToggleAction(event, entity)
                }

            }

            event is ResetEvent -> {
                wishlistRepository.wishlistFlow().onEach { result ->

                }.launchIn(GlobalScope)
            }

            // The refresh click reruns the course, user-detail and activity loads, but not the
            // guid or title loads, and it leaves isHomePageLoaded unchanged.
            event == RefreshClickedEvent.INSTANCE -> {
                loadCourses()
                viewModelScope.launch { fetchUserDetails() }
                loadRecentActivity()
            }

            // isRefreshLoading is set before the loads start; fetchUserHome clears it once the
            // dynamic home emits a result that is not Loading.
            event == PullToRefreshEvent.INSTANCE -> {
                _uiState.update {
                    it.copy(isRefreshLoading = true)
                }
                loadCourses()
                loadRecentActivity()
                viewModelScope.launch { fetchUserHome() }
            }

            event == RecomposeEvent.INSTANCE -> {
                viewModelScope.launch { recomposeTabTitle() }
            }

            event == CheckBusinessVerticalEvent.INSTANCE -> {
                viewModelScope.launch { updateCurrentBusinessVertical() }
            }

            // The link is chosen in order: an entitlement cid with a migration record not on
            // MOODLE gives a built course URL; otherwise an entitlement whose al is FULL gives the
            // course's own URL and any other al gives null; with no entitlement the course status
            // is fetched, and this branch calls no callback.
            event is LetsLearnItemClicked -> {
                val migrationData =
                    _uiState.value.migrationData.firstOrNull { it.programNumber == event.course.programNumber }
                val entitlement =
                    _uiState.value.userEntitlements.firstOrNull { it.pn == event.course.programNumber }
                // A missing migration record counts as not MOODLE, so the cid alone is enough
                // here: with no record and a cid of 42, the URL comes from buildCourseUrl("42").
                if (migrationData?.activeSystem != "MOODLE" && entitlement?.cid != null) {
                    // The migration record's courseId wins over the entitlement cid when it is
                    // set.
                    val guid = migrationData?.courseId ?: entitlement?.cid
                    // guid cannot be null at this point, because the condition above required a
                    // non-null entitlement.cid.
                    val url = buildCourseUrl(guid.toString())
                    event.callback(url)
                } else if (entitlement != null) {
                    if (entitlement.al == "FULL") {
                        val url = event.course.courseURL
                        event.callback(url)
                    } else {
                        event.callback(null)
                    }
                } else {
                    // No entitlement yet: fetch the course status first
                    homeRepository.getCourseStatus(
                        event.course.programNumber ?: "", event.course.batchNumber ?: ""
                    ).onEach { result ->
                        when (result) {
                            is ApiResult.Loading -> {
                                // On Loading, the loading list is replaced by this course's
                                // program number alone, or by an empty list if it has none, rather
                                // than having the number appended.
                                _uiState.update {
                                    it.copy(
                                        loadingCourseList = event.course.programNumber?.let {
                                            it1 -> listOf(it1)
                                        } ?: emptyList(),
                                        isListLoading = true
                                    )
                                }
                            }

                            is ApiResult.Success<*> -> {
                                // On Success, minus drops the first match of this program number;
                                // isListLoading stays true only if other numbers remain, e.g.
                                // ["A", "B"] minus "A" leaves ["B"] and keeps it true.
                                _uiState.update {
                                    it.copy(
                                        loadingCourse = null,
                                        loadingCourseList =
                                            it.loadingCourseList.toMutableList()
                                                .minus(event.course.programNumber).toList(),
                                        isListLoading =
                                            it.loadingCourseList.toMutableList()
                                                .minus(event.course.programNumber).isNotEmpty()
                                    )
                                }
                            }

                            is ApiResult.Failure -> {
                                // On Failure, the course is removed from the loading list the same
                                // way, and the error text is shown in the snackbar message.
                                _uiState.update {
                                    it.copy(
                                        loadingCourse = null,
                                        loadingCourseList =
                                            it.loadingCourseList.toMutableList()
                                                .minus(event.course.programNumber).toList(),
                                        isListLoading =
                                            it.loadingCourseList.toMutableList()
                                                .minus(event.course.programNumber).isNotEmpty(),
                                        snackMessage = if (result.message == "JUMP_PRECESS_ERROR") {
                                            "There is some issue,\n please try again later."
                                        } else {
                                            result.message
                                        }
                                    )
                                }
                            }
                        }
                    }.launchIn(viewModelScope)
                }
            }

            event is TrackCourseClicked -> {
                // The GlobalScope trackers are not cancelled when viewModelScope is cleared; the
                // assessment and webinar trackers also run on the IO dispatcher.
                GlobalScope.launch { trackPopularCourseClicked(event) }
            }

            event is TrackHomeResumeClickEvent -> {
                GlobalScope.launch { onClickTrackingEvent(event) }
            }

            event is TrackAssessmentIconClicked -> {
                GlobalScope.launch(Dispatchers.IO) { assessmentIconClicked(event) }
            }

            event is BannerClickedEvent -> {
                // These handlers run in viewModelScope and stop when the view model is cleared.
                viewModelScope.launch { bannerClicked(event) }
            }

            event is SeeAllClicked -> {
                viewModelScope.launch { seeAllClicked(event) }
            }

            event is FreePickForYouClicked -> {
                viewModelScope.launch { freePickForYouClicked(event) }
            }

            event is BlogsCardsClicked -> {
                viewModelScope.launch { blogsClicked(event) }
            }

            event is PopularCategoriesClicked2 -> {
                viewModelScope.launch { refreshUserAssessmentData(event) }
            }

            event is TrackWebinarIconClicked -> {
                GlobalScope.launch(Dispatchers.IO) { webinarIconClicked(event) }
            }

            event is TrackHomeScreenLoadItemClicked -> {
                viewModelScope.launch { trackHomeScreenLoadIemClicked(event) }
            }
        }
    }

    // The names the home screen and the helper classes use for this view model's state and
    // services.
    val uiStateFlow get() = uiState
    /**
     * Helpers write the shared state through this alias; analytics and analyticsHelper both return
     * the same analyticsWrapper.
     */
    val mutableUiState get() = _uiState
    val jsonConverter get() = gson
    val analytics get() = analyticsWrapper
    val analyticsHelper get() = analyticsWrapper

    /** Pull to refresh from the home screen: the indicator shows until the dynamic home answers. */
    fun refresh() {
        // isRefreshing is set here, and the pull-to-refresh branch then sets isRefreshLoading as
        // well.
        _uiState.update { it.copy(isRefreshing = true) }
        onEvent(PullToRefreshEvent.INSTANCE)
    }

    /** The signed-in user's dynamic home (recent activity, upcoming payments), into the state. */
    suspend fun fetchUserDetails() {
        // collect suspends for as long as the dispatcher's events flow keeps emitting, which is
        // why onEvent launches this method; each emission goes to a new HomeStateUpdater.
        dispatcher.events().collect { HomeStateUpdater(this, null).update(it) }
    }

    /** The dynamic home again, then the wishlist; the refresh flags drop when it has answered. */
    suspend fun fetchUserHome() {
        // Each emission updates the state, then a StateEventCollector is built from it;
        // isRefreshLoading drops on the first result that is not Loading.
        dispatcher.events().collect {
            HomeStateUpdater(this, null).update(it)
            StateEventCollector(it, this)
            if (it !is ApiResult.Loading) _uiState.update { state -> state.copy(isRefreshLoading = false) }
        }
    }

    suspend fun loadWishlist() {
        wishlistRepository.wishlistFlow().collect { }
    }

    /** The learner's entitlements (LoadTitleAction); the tab title follows them. */
    suspend fun loadTitle() = LoadTitleAction(this).invoke(viewModelScope)

    /**
     * Reruns the same entitlement and title load that InitEvent starts.
     */
    suspend fun recomposeTabTitle() = loadTitle()

    /**
     * CourseGuidFetcher receives viewModelScope, so any work it launches is tied to this view
     * model.
     */
    suspend fun fetchCourseGuid() = CourseGuidFetcher(this).invoke(viewModelScope)

    suspend fun updateCurrentBusinessVertical() = SettingsUpdater(this).invoke()

    suspend fun wishListToggleAction(event: WishListClick, entity: WishlistEntity) =
        WishlistToggleAction(event, entity, this).invoke(viewModelScope)

    suspend fun trackPopularCourseClicked(event: TrackCourseClicked) = PopularCategoryClickHandler(this, event).handle()

    internal suspend fun onClickTrackingEvent(event: TrackHomeResumeClickEvent) = ResumeClickLauncher(this, event).launch()

    suspend fun assessmentIconClicked(event: TrackAssessmentIconClicked) = AssessmentIconClickTracker(this, event).handle()

    suspend fun bannerClicked(event: BannerClickedEvent) = BannerClickLauncher(this, event).launch()

    suspend fun seeAllClicked(event: SeeAllClicked) = SeeAllClickedHandler(this, event).invoke()

    suspend fun freePickForYouClicked(event: FreePickForYouClicked) = FreePicksClickedHandler(this, event).invoke()

    suspend fun blogsClicked(event: BlogsCardsClicked) {
        // The value from loadPrograms is sent twice, as it is and as a string, together with the
        // blog fields from the event.
        val sfId = userRepository.loadPrograms()
        analyticsWrapper.trackBlogCardClicked(
            sfId, sfId.toString(), event.blogName, event.blogId, event.sectionClicked, event.blogCategory, event.blogTarget
        )
    }

    suspend fun refreshUserAssessmentData(event: PopularCategoriesClicked2) = LoadUserDataAction(this, event).invoke()

    suspend fun webinarIconClicked(event: TrackWebinarIconClicked) =
        createSessionDateLambda(this, event).invoke(viewModelScope)

    suspend fun trackHomeScreenLoadIemClicked(event: TrackHomeScreenLoadItemClicked) {
        val sfId = userRepository.loadPrograms()
        // Same pattern as blogsClicked, with the activity name and id from the event and "Home" as
        // the fixed source.
        analyticsWrapper.trackActivityVisited(sfId, sfId.toString(), event.activityName, event.activityId, "Home")
    }

    /** Back on the home screen: a changed business vertical reloads the feed (SettingsUpdater). */
    fun onScreenResumed() = onEvent(CheckBusinessVerticalEvent.INSTANCE)

    /** First composition: the vertical check, then the first load or, once loaded, the title. */
    suspend fun onLaunched(state: HomeScreenUiState) = ScreenStateUpdater(this, state).update()

    /** A result another screen left on the back stack (payment, resume, assessment, jobs) reloads the feed. */
    suspend fun handleNavigation(navController: androidx.navigation.NavController) =
        BackStackResultHandler(navController, this).handle()
}
