/*
 * Implements one Function1 whose body is picked by an integer mode fixed at construction, with up
 * to five captured values kept in untyped slots that each branch casts back to the types it needs.
 * Most modes receive a lazy list or staggered-grid scope and append composable rows to it: home
 * sections, paged webinar or search rows with loading, empty and error handling, filter chips,
 * documents, experience entries, applied courses and installments. The other modes react to an
 * event instead: a snackbar payload, a URI to share, or the target value of the update sheet. Mode
 * 12 ignores its argument and returns a WebViewClearer. The typed secondary constructors set the
 * mode and place each argument in its slot, so the slot order in a constructor must match the
 * casts in the branch it selects.
 */
package app.ui

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.view.View
import android.webkit.CookieManager

import app.coursedetail.ItemKeyLambda
import androidx.compose.material3.SnackbarHostState
import app.coursedetail2.CourseDetailViewModel2
import app.coursedetail2.ShareCourseAction
import app.coursedetail2.SwitchShareLoading2
import app.enrollment.HomeItemData
import androidx.paging.LoadState
import app.home.AlumniItem
import app.home.AssessmentItem
import app.home.AssessmentListItem
import app.home.BadgeStyles
import app.home.CombinedCoursesItem
import app.home.CourseCarouselItem
import app.home.CourseSearchViewModel
import app.home.CourseSectionItem
import app.home.CourseSectionLazyItem
import app.home.CounsellingItem
import app.home.DashboardViewModel
import app.home.DocumentItem
import app.home.EarlyCareerItem
import app.home.ExecutiveEducationItem
import app.home.HomeScreenUiState
import app.home.HomeSectionItem
import app.home.JobsSection
import app.home.JobsSectionItem
import app.home.JobsSectionItem2
import app.home.LazyItemContent
import app.home.ListItemRenderer
import app.home.ListLookup
import app.home.ListPlaceholders
import app.home.ResumeSectionItem
import app.home.SectionHeaderItem
import app.home.SelfPacedCourseItem
import app.home.TestimonialsLazyItem
import app.home.TopCoursesLazyItem
import app.home.UpcomingChargesItem
import app.home.UpcomingPaymentsItem
import app.home.WebViewClearer
import app.jobapply.ExperienceDetailUiState
import app.jobapply.ExperienceEditViewModel
import app.jobapply.ListSelectionLambda
import app.jobapply.ProfileListItemLambda
import app.jobs.CareerProDocumentViewModel
import app.jobs.FilterChipItemContent
import app.jobs.FilterKeyHolders
import app.jobs.JobLocationUIState
import app.jobs.ScreenEventHandler
import app.jobs.StateCitySelectionViewModel
import app.jobs.TestTagLambda
import app.jobs.UploadResumeUIState
import app.main.SnackBarShower
import app.onboarding.IndexedMapLambda
import app.payment.CourseViewModel
import app.payment.MyLearningScreenUiState
import app.payment.SetIdCookieLambda
import app.payment.ToolbarContents
import app.webinar.ui.OnboardingViewModel
import app.webinar.ui.PastWebinarUiState
import app.webinar.ui.PrivacyStateHolder
import app.webinar.ui.WebinarScreenLambda
import counselling.ScreenLambdas
import com.dorreren.usermanagement.data.model.SnackBarData
import androidx.compose.material3.SheetValue
import app.update.AppUpdateState
import com.dorreren.usermanagement.data.model.response.DynamicMobileHomeResponse
import com.dorreren.usermanagement.data.model.response.HomeScreenResponse
import com.dorreren.usermanagement.data.model.response.JobDraftResponse
import com.dorreren.usermanagement.data.model.response.MyPaymentsResponse

import actions.ShowDialogAction
import staggeredgrid.LazyStaggeredGridScope
import staggeredgrid.LazyStaggeredGridScopeCalls
import lazylist.LazyListScope
import lazylist.LazyListScopeCalls
import lazylist.items
import pagingitems.Callback
import pagingitems.loadStates
import composable.ComposableLambda
import installment.ui.InstallmentItemsContent
import listing.ItemClickAction
import wc.*
import coroutines.CoroutineBuilders
import kotlinx.coroutines.CoroutineScope
import androidx.navigation.NavController
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

import kotlin.jvm.internal.Ref

/**
 * Function object whose behaviour is chosen by [mode]; the five slots hold the values captured for that mode.
 */
class DispatchLambda private constructor(
    val mode: Int,
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val fifth: Any?,
) : Function1<Any?, Any?> {

    /**
     * Mode 12. The parameters are listed out of slot order, so the parameter name decides the
     * slot, not its position. The view and cookie manager are used directly in invoke; the context
     * and state go to the coroutine launched on the scope.
     */
    constructor(first: View, fourth: CoroutineScope, third: Context, second: CookieManager, fifth: MutableState<Any?>) : this(12, first, second, third, fourth, fifth)
    /**
     * Mode 13 has no branch of its own and is handled by the else branch. That branch reads first
     * as the installment, second as the view model, third as the context, fourth as a nested
     * DispatchLambda and fifth as the NavController.
     */
    constructor(first: MyPaymentsResponse.StudentInstallments.Installment, third: Context, second: installment.ui.DashboardViewModel, fifth: NavController, fourth: DispatchLambda) : this(13, first, second, third, fourth, fifth)
    /**
     * Generic form for modes without a typed constructor (0–3 and 7–11). The five values land in
     * slot order and the trailing mode picks the branch, so callers must pass exactly the types
     * that branch casts to.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, fifth: Any?, mode: Int) : this(mode, first, second, third, fourth, fifth)
    /**
     * Same as the generic form, except that the NavController in the second parameter position is
     * stored in the fifth slot; the other values keep slot order. Modes 0, 3, 7, 10 and 11, which
     * have no typed constructor, all read a NavController from fifth.
     */
    constructor(first: Any?, fifth: NavController, second: Any?, third: Any?, fourth: Any?, mode: Int) : this(mode, first, second, third, fourth, fifth)
    /**
     * Mode 4. The share branch expects the view model in first, a string in second, a context in
     * third, the coroutine scope in fourth, and in fifth the state that ShareCourseAction
     * receives.
     */
    constructor(first: CourseDetailViewModel2, fourth: CoroutineScope, second: String, third: Context, fifth: MutableState<Any?>) : this(4, first, second, third, fourth, fifth)
    /**
     * Mode 6, the home feed. fifth and third hold two separate NavControllers that the section
     * items receive in different argument positions. fourth is the nested DispatchLambda handed to
     * the assessment, in-progress, career and payment sections.
     */
    constructor(first: HomeScreenUiState, second: DashboardViewModel, fifth: NavController, third: NavController, fourth: DispatchLambda) : this(6, first, second, third, fourth, fifth)
    /**
     * Mode 5. The NavController passed as first goes to the first slot and the other one to fifth.
     * JobsSection receives fifth before first, while JobsSectionItem gets only first. The nullable
     * Int in fourth is passed to JobsSection unchanged.
     */
    constructor(fifth: NavController, first: NavController, second: DynamicMobileHomeResponse.Jobs, third: DispatchLambda, fourth: Int?) : this(5, first, second, third, fourth, fifth)

    /** The update sheet's confirmValueChange (MainContent, which passes 2): mode 14. */
    constructor(updateState: MutableState<AppUpdateState?>, @Suppress("UNUSED_PARAMETER") kind: Int) : this(14, updateState, null, null, null, null)

    /**
     * Every branch casts its argument and slots without checking, so a mode built with values of
     * the wrong type throws ClassCastException on its first call. Only modes 12 and 14 return
     * something other than Unit.
     */
    override fun invoke(p1: Any?): Any? {
        // Branches match on the exact mode value. Any mode not listed here, including 13 from the
        // installment constructor, falls through to else and is treated as installment data, so an
        // unlisted mode holding other slot types fails at its first cast.
        when (mode) {
            // Mode 0 adds two rows in a fixed order: first the shared slideSpec item, then the
            // resume library content built from the screen state, query string, context, scope and
            // NavController.
            0 -> {
                val scope = p1 as LazyListScope
                LazyListScopeCalls.addItem(scope, ScreenSpecs.slideSpec)
                val navController = this.fifth as NavController
                val coroutineScope = this.fourth as CoroutineScope
                val screenState = this.first as ScreenState
                val query = this.second as String
                val context = this.third as Context
                val content = ResumeLibraryItem(screenState, query, context, coroutineScope, navController, 0)
                LazyListScopeCalls.addItem(scope, ComposableLambda(content, true, -868645274))
                return Unit
            }
            // Mode 1 adds one webinar row for each loaded item, using the paging callback's item
            // count at the time of this call. It then adds a progress footer only while the next
            // page is loading.
            1 -> {
                val scope = p1 as LazyListScope
                val callback = this.first as Callback
                val itemCount = callback.itemCount()
                val clickAction = this.fourth as ItemClickAction
                val dispatch = this.fifth as DispatchLambda
                val context = this.third as Context
                val webinarScreen = WebinarScreenLambda(callback, context, clickAction, dispatch, 0)
                LazyListScopeCalls.addItems(scope, itemCount, ComposableLambda(webinarScreen, true, 1951767436))
                // The footer is skipped when the onboarding view model's current
                // PastWebinarUiState reports an empty list, even if an append load is in flight.
                // The state value is cast without a check, so any other state type throws.
                val isWebinarListEmpty = ((this.second as OnboardingViewModel).uiStateFlow.state.getValue() as PastWebinarUiState).isWebinarListEmpty
                // Both conditions must hold. For example, a non-empty list with append NotLoading
                // adds no footer, and an empty list with append Loading adds none either.
                if (!isWebinarListEmpty && callback.loadStates().append is LoadState.Loading) {
                    LazyListScopeCalls.addItem(scope, PrivacyStateHolder.state)
                }
                return Unit
            }
            // Mode 2 handles one snackbar request. It copies the direction, icon and full-screen
            // flag into the three states synchronously, then launches SnackBarShower on the scope,
            // so the states already hold this request's values before that coroutine starts.
            2 -> {
                val data = p1 as SnackBarData
                val direction = data.direction
                (this.first as MutableState<Any?>).value = direction
                val icon = data.icon
                (this.second as MutableIntState).intValue = icon
                val isFullScreen = data.isFullScreen
                (this.third as MutableState<Any?>).value = isFullScreen
                val closure = SnackBarShower(this.fifth as SnackbarHostState, data, null)
                // invoke returns right after this launch. The snackbar is shown asynchronously,
                // and the launched job is not kept.
                CoroutineBuilders.launch(this.fourth as CoroutineScope, null, null, closure, 3)
                return Unit
            }
            // Mode 3 renders a paged list. Rows are added only when refresh is not loading. After
            // that, exactly one follow-up path runs, in this order: refresh loading, then any
            // error, then append loading, then the empty check.
            3 -> {
                val scope = p1 as LazyListScope
                val callback = this.first as Callback
                // While a refresh is loading no rows are added, so only the refresh placeholder
                // appears. When the refresh finishes, the next call adds the rows again.
                val isRefreshNotLoading = callback.loadStates().refresh !is LoadState.Loading
                if (isRefreshNotLoading) {
                    val count = callback.itemCount()
                    // Each row's content receives the NavController from fifth, the string from
                    // second and the nested DispatchLambda from third.
                    val webinarScreen = WebinarScreenLambda(callback, this.fifth as NavController, this.second as String, this.third as DispatchLambda, 2)
                    LazyListScopeCalls.addItems(scope, count, ComposableLambda(webinarScreen, true, 1812671359))
                }
                val isRefreshLoading = callback.loadStates().refresh is LoadState.Loading
                val errorMessageState = this.fourth as MutableState<Any?>
                // The message is cleared before returning, so a retry that reaches the loading
                // state hides the previous error text.
                if (isRefreshLoading) {
                    errorMessageState.value = null
                    LazyListScopeCalls.addItem(scope, ScreenLambdas.refreshLoadingItem)
                    return Unit
                } else {
                    // Errors are checked before append loading. With refresh Error and append
                    // Loading, this path stores the error and shows no append spinner. Mode 7
                    // checks in the opposite order.
                    val stateError = callback.loadStates().refresh is LoadState.Error || callback.loadStates().append is LoadState.Error
                    if (!stateError) {
                        val isAppendLoading = callback.loadStates().append is LoadState.Loading
                        if (isAppendLoading) {
                            errorMessageState.value = null
                            LazyListScopeCalls.addItem(scope, ScreenLambdas.appendLoadingItem)
                            return Unit
                        }
                        val itemCount = callback.itemCount()
                        // The empty row appears only when there is no error and no pending append.
                        // For example, refresh NotLoading, append NotLoading and zero items shows
                        // it, while zero items with an append load in flight shows the spinner
                        // instead.
                        if (itemCount == 0) {
                            LazyListScopeCalls.addItem(scope, ScreenLambdas.emptyItem)
                            return Unit
                        }
                    } else {
                        // An append error takes precedence when both loads have failed. If the
                        // chosen throwable has a null message, the fixed fallback text is stored
                        // instead.
                        val message = if (callback.loadStates().append is LoadState.Error) {
                            val a = callback.loadStates().append as LoadState.Error
                            a.error
                        } else {
                            val a = callback.loadStates().refresh as LoadState.Error
                            a.error
                        }.message ?: "It seems there's a hiccup. Reach out to our support team for assistance. Thanks for being patient!"
                        // No footer row is added on the error path; the message is only published
                        // through the state. On the path with no error and a non-empty list, the
                        // state keeps whatever value it held before.
                        errorMessageState.value = message
                    }
                }
                return Unit
            }
            // Mode 4 receives the URI to share. It switches share loading off and then launches
            // ShareCourseAction with the URI, the string from second, the view model, the context
            // and the state from fifth.
            4 -> {
                val uri = p1 as Uri
                val vm = this.first as CourseDetailViewModel2
                // This action is sent synchronously before launch is called, so it reaches the
                // view model ahead of anything the launched ShareCourseAction does.
                vm.onAction(SwitchShareLoading2(false))
                val closure = ShareCourseAction(uri, this.second as String, vm, this.third as Context, this.fifth as MutableState<Any?>, null)
                CoroutineBuilders.launch(this.fourth as CoroutineScope, null, null, closure, 3)
                return Unit
            }
            // Mode 5 fills a staggered-grid scope rather than a list. It adds the jobs section and
            // then the jobs section item as two separate grid items, in that order.
            5 -> {
                val scope = p1 as LazyStaggeredGridScope
                val dispatch = this.third as DispatchLambda
                val navController = this.fifth as NavController
                val navController2 = this.first as NavController
                val jobs = this.second as DynamicMobileHomeResponse.Jobs
                val jobsSection = JobsSection(navController, navController2, jobs, dispatch, this.fourth as Int?)
                LazyStaggeredGridScopeCalls.addItem(scope, ComposableLambda(jobsSection, true, 241650572))
                val jobsSectionItem = JobsSectionItem(navController2, jobs, dispatch)
                LazyStaggeredGridScopeCalls.addItem(scope, ComposableLambda(jobsSectionItem, true, 1996220917))
                return Unit
            }
            // Mode 6 builds the home feed. If isLoading or isRefreshLoading is true, the whole
            // feed is replaced by the single loading row added at the end. Otherwise an optional
            // error row comes first, followed by at most one row for each recognised home item.
            6 -> {
                val scope = p1 as LazyListScope
                val state = this.first as app.home.HomeScreenUiState
                val isLoading = state.isLoading
                if (!isLoading) {
                    val isRefreshLoading = state.isRefreshLoading
                    if (!isRefreshLoading) {
                        val dashboardVM = this.second as DashboardViewModel
                        val homeApiError = state.homeApiError
                        // A non-null home API error adds the error row but does not stop
                        // rendering, so sections from homeDetails still appear below it.
                        if (homeApiError != null) {
                            val closure = ContentLambda(5, homeApiError, dashboardVM)
                            LazyListScopeCalls.addItem(scope, ComposableLambda(closure, true, 1418997106))
                        }
                        // The list cast is unchecked. Each element's dataObject is then cast to
                        // HomeItem, which throws if it holds any other type.
                        val homeItems = state.homeDetails as List<app.enrollment.HomeItemData>
                        // The type checks below run in sequence, and each match ends with
                        // continue, so an item yields at most one row. An item that matches none
                        // of the listed types adds nothing.
                        for (item in homeItems) {
                            val data = item.dataObject
                            val data2 = data as HomeScreenResponse.HomeItem
                            val isAppBanner = data2 is HomeScreenResponse.AppBanner
                            val navController = this.fifth as NavController
                            val navController2 = this.third as NavController
                            val enabled = item.enabled
                            if (isAppBanner) {
                                // enabled is a nullable Boolean: both null and false skip the
                                // section. A banner list that is null or empty also adds nothing.
                                if (enabled == true) {
                                    val banners = (data as HomeScreenResponse.AppBanner).banners
                                    if (banners != null && banners.isNotEmpty()) {
                                        val carousel = CourseCarouselItem(navController, navController2, dashboardVM, banners)
                                        LazyListScopeCalls.addItem(scope, ComposableLambda(carousel, true, 525108669))
                                    }
                                }
                                continue
                            }
                            val isPopularTools = data2 is HomeScreenResponse.PopularTools
                            if (isPopularTools) {
                                // Popular tools pass the whole home item and UI state along with
                                // the tool list. The row is added only when the list is non-empty.
                                if (enabled == true) {
                                    val tools = (data as HomeScreenResponse.PopularTools).popularTools
                                    if (tools != null && tools.isNotEmpty()) {
                                        val toolsSection = AssessmentListItem(navController2, navController, tools, item, dashboardVM, state)
                                        LazyListScopeCalls.addItem(scope, ComposableLambda(toolsSection, true, 539458535))
                                    }
                                }
                                continue
                            }
                            val isAssessment = data2 is HomeScreenResponse.Assessment
                            val dispatch = this.fourth as DispatchLambda
                            if (isAssessment) {
                                if (enabled == true) {
                                    val assessments = (data as HomeScreenResponse.Assessment).assessment
                                    if (assessments != null && assessments.isNotEmpty()) {
                                        val assessmentItem = AssessmentItem(state, navController2, assessments, dashboardVM, dispatch)
                                        LazyListScopeCalls.addItem(scope, ComposableLambda(assessmentItem, true, -1104490234))
                                    }
                                }
                                continue
                            }
                            val isInProgress = data2 is HomeScreenResponse.InProgressResponse
                            // The in-progress section ignores enabled and its own payload. It
                            // renders whenever state.enrolledCourses is non-empty; for example, a
                            // disabled item with three enrolled courses still shows.
                            if (isInProgress) {
                                val courses = state.enrolledCourses
                                if (courses != null && courses.isNotEmpty()) {
                                    val homeSection = HomeSectionItem(navController, navController2, courses, item, dispatch)
                                    LazyListScopeCalls.addItem(scope, ComposableLambda(homeSection, true, 1417712650))
                                }
                                continue
                            }
                            val isCareer = data2 is HomeScreenResponse.CareerOpportunitiesResponse
                            if (isCareer) {
                                if (enabled == true) {
                                    // The career section checks only enabled. It receives the
                                    // whole UI state rather than a payload list, so it is added
                                    // even when there are no jobs.
                                    val jobsSection2 = JobsSectionItem2(state, navController, navController2, dispatch, item)
                                    LazyListScopeCalls.addItem(scope, ComposableLambda(jobsSection2, true, 132915794))
                                }
                                continue
                            }
                            val isPaymentData = data2 is HomeScreenResponse.PaymentDataResponse
                            if (isPaymentData) {
                                if (enabled == true) {
                                    // While dynamic home items are loading, a placeholder is added
                                    // in place of payments, whatever the business vertical is.
                                    val isLoadingDynamic = state.isLoadingDynamicHomePageItems
                                    if (isLoadingDynamic) {
                                        LazyListScopeCalls.addItem(scope, BadgeStyles.paymentsLoadingContent)
                                    } else {
                                        val businessVertical = state.businessVertical
                                        // Vertical matching is exact and case-sensitive: "EE"
                                        // reads the ee list and "EC" the ec list. Any other value,
                                        // including null, adds no payment row.
                                        val isEE = businessVertical == "EE"
                                        if (isEE) {
                                            val upComingPayments = state.upCommingPayments
                                            val eeList = upComingPayments?.ee
                                            if (eeList != null && eeList.isNotEmpty()) {
                                                val paymentsItem = UpcomingPaymentsItem(state, navController2, dispatch)
                                                LazyListScopeCalls.addItem(scope, ComposableLambda(paymentsItem, true, -863750160))
                                            }
                                        }
                                        val isEC = businessVertical == "EC"
                                        if (isEC) {
                                            val upComingPayments = state.upCommingPayments
                                            val ecList = upComingPayments?.ec
                                            if (ecList != null && ecList.isNotEmpty()) {
                                                val chargesItem = UpcomingChargesItem(state, navController2, dispatch)
                                                LazyListScopeCalls.addItem(scope, ComposableLambda(chargesItem, true, 340638951))
                                            }
                                        }
                                    }
                                }
                                continue
                            }
                            val isPopularCategories = data2 is HomeScreenResponse.PopularCategoriesResponse
                            if (isPopularCategories) {
                                if (enabled == true) {
                                    val categories = data as HomeScreenResponse.PopularCategoriesResponse
                                    val overrideContent = categories.overrideContent
                                    // A null overrideContent counts as false. The renderer over
                                    // the response's own categories runs only when the flag is
                                    // explicitly true and the list is non-empty. Otherwise
                                    // LazyItemContent is added without checking any list.
                                    val isOverride = overrideContent == true
                                    if (isOverride) {
                                        val list = categories.popularCategories
                                        if (list != null && list.isNotEmpty()) {
                                            val renderer = ListItemRenderer(navController2, list, item, dashboardVM)
                                            LazyListScopeCalls.addItem(scope, ComposableLambda(renderer, true, 14066908))
                                        }
                                    } else {
                                        val content = LazyItemContent(navController2, dashboardVM, item)
                                        LazyListScopeCalls.addItem(scope, ComposableLambda(content, true, 1928570164))
                                    }
                                }
                                continue
                            }
                            val isBlog = data2 is HomeScreenResponse.BlogResponse
                            if (isBlog) {
                                if (enabled == true) {
                                    val blogs = (data as HomeScreenResponse.BlogResponse).blogDetails
                                    if (blogs != null && blogs.isNotEmpty()) {
                                        val sectionItem = CourseSectionItem(navController2, blogs, item)
                                        LazyListScopeCalls.addItem(scope, ComposableLambda(sectionItem, true, -492813765))
                                    }
                                }
                                continue
                            }
                            val isTestimonials = data2 is HomeScreenResponse.TestimonialsResponse
                            if (isTestimonials) {
                                if (enabled == true) {
                                    val testimonials = (data as HomeScreenResponse.TestimonialsResponse).testimonials
                                    if (testimonials != null && testimonials.isNotEmpty()) {
                                        val lazyItem = TestimonialsLazyItem(navController2, testimonials, item)
                                        LazyListScopeCalls.addItem(scope, ComposableLambda(lazyItem, true, -1756609153))
                                    }
                                }
                                continue
                            }
                            val isWebinar = data2 is HomeScreenResponse.WebinarResponse
                            if (isWebinar) {
                                if (enabled == true) {
                                    val webinars = (data as HomeScreenResponse.WebinarResponse).webinarsList
                                    if (webinars != null && webinars.isNotEmpty()) {
                                        val sectionItem = CourseSectionLazyItem(navController, navController2, webinars, item)
                                        LazyListScopeCalls.addItem(scope, ComposableLambda(sectionItem, true, 894409374))
                                    }
                                }
                                continue
                            }
                            val isTopCourses = data2 is HomeScreenResponse.TopCourses
                            if (isTopCourses) {
                                // Top courses are added whenever enabled is true, with no check on
                                // their contents.
                                if (enabled == true) {
                                    val topCourses = data as HomeScreenResponse.TopCourses
                                    val closure = TopCoursesLazyItem(topCourses, navController2, item, dashboardVM)
                                    LazyListScopeCalls.addItem(scope, ComposableLambda(closure, true, 187321358))
                                }
                                continue
                            }
                            val isCombinedCourses = data2 is HomeScreenResponse.CombinedCourses
                            if (isCombinedCourses) {
                                if (enabled == true) {
                                    val combined = data as HomeScreenResponse.CombinedCourses
                                    val list = combined.courseList
                                    // courseList is read as a non-null list; an empty list skips
                                    // the section.
                                    if (list.isNotEmpty()) {
                                        val closure = CombinedCoursesItem(navController2, combined, item, dashboardVM)
                                        LazyListScopeCalls.addItem(scope, ComposableLambda(closure, true, 1440968598))
                                    }
                                }
                                continue
                            }
                            val isEE = data2 is HomeScreenResponse.ExecutiveEducationCourses
                            if (isEE) {
                                if (enabled == true) {
                                    val courses = data as HomeScreenResponse.ExecutiveEducationCourses
                                    val list = courses.executiveEducationCoursesList
                                    if (list != null && list.isNotEmpty()) {
                                        val closure = ExecutiveEducationItem(navController2, courses, item, dashboardVM)
                                        LazyListScopeCalls.addItem(scope, ComposableLambda(closure, true, -2003018096))
                                    }
                                }
                                continue
                            }
                            val isEC = data2 is HomeScreenResponse.EarlyCareerCourses
                            if (isEC) {
                                if (enabled == true) {
                                    val courses = data as HomeScreenResponse.EarlyCareerCourses
                                    val list = courses.earlyCareerCoursesList
                                    if (list != null && list.isNotEmpty()) {
                                        val closure = EarlyCareerItem(navController2, courses, item, dashboardVM)
                                        LazyListScopeCalls.addItem(scope, ComposableLambda(closure, true, 1805163186))
                                    }
                                }
                                continue
                            }
                            val isFree = data2 is HomeScreenResponse.SelfPacedFreeCourses
                            if (isFree) {
                                if (enabled == true) {
                                    val courses = data as HomeScreenResponse.SelfPacedFreeCourses
                                    val list = courses.freeCoursesList
                                    if (list != null && list.isNotEmpty()) {
                                        val closure = SectionHeaderItem(navController2, courses, item, dashboardVM)
                                        LazyListScopeCalls.addItem(scope, ComposableLambda(closure, true, -580737119))
                                    }
                                }
                                continue
                            }
                            val isPaid = data2 is HomeScreenResponse.SelfPacedPaidCourses
                            if (isPaid) {
                                if (enabled == true) {
                                    val courses = data as HomeScreenResponse.SelfPacedPaidCourses
                                    val list = courses.paidCoursesList
                                    if (list != null && list.isNotEmpty()) {
                                        val closure = SelfPacedCourseItem(navController2, courses, item, dashboardVM)
                                        LazyListScopeCalls.addItem(scope, ComposableLambda(closure, true, -763090656))
                                    }
                                }
                                continue
                            }
                            val isAlumni = data2 is HomeScreenResponse.Alumni
                            // The alumni, resume builder and counselling sections ignore enabled
                            // and have no payload check, so each such item adds its row.
                            if (isAlumni) {
                                val closure = AlumniItem(item)
                                LazyListScopeCalls.addItem(scope, ComposableLambda(closure, true, 688853908))
                                continue
                            }
                            val isResume = data2 is HomeScreenResponse.ResumeBuilder
                            if (isResume) {
                                val closure = ResumeSectionItem(state, navController2, item)
                                LazyListScopeCalls.addItem(scope, ComposableLambda(closure, true, -955094861))
                                continue
                            }
                            val isCounselling = data2 is HomeScreenResponse.Counselling
                            if (isCounselling) {
                                val closure = CounsellingItem(navController2, item)
                                LazyListScopeCalls.addItem(scope, ComposableLambda(closure, true, 1695923666))
                                continue
                            }
                        }
                        return Unit
                    }
                }
                // Reached only when isLoading or isRefreshLoading is true. In that case no section
                // or error row is added.
                LazyListScopeCalls.addItem(scope, BadgeStyles.loadingContent)
                return Unit
            }
            // Mode 7 is the search counterpart of mode 3. The row rule is the same, but the
            // follow-up order is refresh loading, then append loading, then error, and there is no
            // empty-list row.
            7 -> {
                val scope = p1 as LazyListScope
                val callback = this.first as Callback
                val isRefreshNotLoading = callback.loadStates().refresh !is LoadState.Loading
                if (isRefreshNotLoading) {
                    val count = callback.itemCount()
                    // second is read as a nullable String here, and third as the search view model
                    // rather than a nested DispatchLambda.
                    val webinarScreen = WebinarScreenLambda(callback, this.fifth as NavController, this.second as String?, this.third as CourseSearchViewModel, 4)
                    LazyListScopeCalls.addItems(scope, count, ComposableLambda(webinarScreen, true, -1052235461))
                }
                val isRefreshLoading = callback.loadStates().refresh is LoadState.Loading
                val errorMessageState = this.fourth as MutableState<Any?>
                if (isRefreshLoading) {
                    errorMessageState.value = null
                    LazyListScopeCalls.addItem(scope, ListPlaceholders.refreshItem)
                    return Unit
                } else {
                    // Append loading is checked before errors. So refresh Error with append
                    // Loading shows the append placeholder and clears the message, the reverse of
                    // mode 3.
                    val isAppendLoading = callback.loadStates().append is LoadState.Loading
                    if (isAppendLoading) {
                        errorMessageState.value = null
                        LazyListScopeCalls.addItem(scope, ListPlaceholders.appendItem)
                        return Unit
                    } else {
                        val stateError = callback.loadStates().refresh is LoadState.Error || callback.loadStates().append is LoadState.Error
                        if (stateError) {
                            // Same precedence as mode 3: the append error first, then the refresh
                            // error, with the fixed text when the throwable has no message. No row
                            // is added for errors.
                            val message = if (callback.loadStates().append is LoadState.Error) {
                                val a = callback.loadStates().append as LoadState.Error
                                a.error
                            } else {
                                val a = callback.loadStates().refresh as LoadState.Error
                                a.error
                            }.message ?: "It seems there's a hiccup. Reach out to our support team for assistance. Thanks for being patient!"
                            errorMessageState.value = message
                        }
                    }
                }
                return Unit
            }
            // Mode 8 shows one loading row while states are loading. Otherwise it adds one chip
            // per entry of the list in second, and every chip receives the same index state and
            // selected-list instances.
            8 -> {
                val scope = p1 as LazyListScope
                val locationState = this.first as JobLocationUIState
                val isStateLoading = locationState.isStateLoading
                if (isStateLoading) {
                    LazyListScopeCalls.addItem(scope, FilterKeyHolders.loadingItem)
                    return Unit
                } else {
                    val stateList = this.second as List<*>
                    // The count comes from the list captured at construction, not from the UI
                    // state; an empty list adds no chips.
                    val size = stateList.size
                    val indexState = this.fourth as MutableIntState
                    val vm = this.third as StateCitySelectionViewModel
                    val selectedList = this.fifth as ArrayList<*>
                    val filterChipItem = FilterChipItemContent(stateList, vm, indexState, selectedList)
                    LazyListScopeCalls.addItems(scope, size, ComposableLambda(filterChipItem, true, -278258104))
                }
                return Unit
            }
            // Mode 9 lists documents for the upload screen: at most one header row (the apply-flow
            // document or, failing that, the draft resume), followed by every entry of
            // uiState.documents.
            9 -> {
                val scope = p1 as LazyListScope
                val uiState = this.first as UploadResumeUIState
                val applyDoc = uiState.applyFlowDocument
                val documentState = this.second as MutableFloatState
                val careerProVM = this.third as CareerProDocumentViewModel
                val downloadState = this.fourth as MutableFloatState
                if (applyDoc != null) {
                    val item = DownloadItem(documentState, careerProVM, downloadState, applyDoc, 10)
                    LazyListScopeCalls.addItem(scope, ComposableLambda(item, true, -305537497))
                }
                val jobDraftData = uiState.jobDraftData
                val resume = jobDraftData?.resume
                val filename = resume?.filename
                // applyFlowDocument is read from uiState again here, which makes the two headers
                // mutually exclusive. With both an apply-flow document and a resume filename, only
                // the download item appears.
                if (filename != null && uiState.applyFlowDocument == null) {
                    val item = ResumeLibraryItem(documentState, careerProVM, this.fifth as JobDraftResponse, downloadState, uiState, 4)
                    LazyListScopeCalls.addItem(scope, ComposableLambda(item, true, -596386599))
                }
                // Each document row gets a key from ItemKeyLambda over the documents list, plus a
                // ListLookup over the same list. An empty list adds no rows.
                val testTag = TestTagLambda(19)
                val documents = uiState.documents
                val size = documents.size
                val itemKey = ItemKeyLambda(17, testTag, documents)
                val listLookup = ListLookup(documents, 23)
                val item = DocumentItem(documents, documentState, careerProVM, downloadState, 2)
                scope.items(size, itemKey, listLookup, ComposableLambda(item, true, -632812321))
                return Unit
            }
            // Mode 10 adds one row per experience entry, keyed through IndexedMapLambda over the
            // same list. Every row shares the NavController, the two float states and the edit
            // view model from the slots.
            10 -> {
                val scope = p1 as LazyListScope
                val uiState = this.first as ExperienceDetailUiState
                val experienceList = uiState.experienceList
                val keySelector = ShowDialogAction(23)
                val size = experienceList.size
                val indexedMap = IndexedMapLambda(1, experienceList, keySelector)
                val closure = ListLookup(experienceList, 29)
                val item = ProfileListItemLambda(experienceList, this.fifth as NavController, this.second as MutableFloatState, this.third as ExperienceEditViewModel, this.fourth as MutableFloatState)
                scope.items(size, indexedMap, closure, ComposableLambda(item, true, -1091073711))
                return Unit
            }
            // Mode 11 shows the default placeholder while recent activity loads. After that, a
            // null appliedCourses adds nothing, while a list, even an empty one, goes through
            // items with no key.
            11 -> {
                val scope = p1 as LazyListScope
                val uiState = this.first as MyLearningScreenUiState
                val isLoadingRecentActivity = uiState.isLoadingRecentActivity
                if (isLoadingRecentActivity) {
                    LazyListScopeCalls.addItem(scope, ToolbarContents.DEFAULT_CONTENT)
                    return Unit
                } else {
                    val courseList = uiState.appliedCourses
                    if (courseList != null) {
                        val size = courseList.size
                        val listSelection = ListSelectionLambda(courseList, 2)
                        val item = ProfileListItemLambda(courseList, this.fifth as NavController, this.second as DispatchLambda, this.third as CourseViewModel, this.fourth as ScreenEventHandler, 1)
                        scope.items(size, null, listSelection, ComposableLambda(item, true, -632812321))
                    }
                    return Unit
                }
            }
            // Mode 12 ignores its argument. It sets the window to resize for the soft keyboard,
            // launches SetIdCookieLambda on the scope, and returns a WebViewClearer holding the
            // same window and cookie manager as the call's result.
            12 -> {
                val view = this.first as View
                // The view's context must itself be an Activity, or this cast throws. The window
                // read from it may be null, and that null is still passed to WebViewClearer.
                val window = (view.getContext() as Activity).window
                if (window != null) {
                    // 16 = SOFT_INPUT_ADJUST_RESIZE
                    window.setSoftInputMode(16)
                }
                val cookieManager = this.second as CookieManager
                val closure = SetIdCookieLambda(this.third as Context, cookieManager, this.fifth as MutableState<Any?>, null)
                CoroutineBuilders.launch(this.fourth as CoroutineScope, null, null, closure, 3)
                // The clearer is built right after the launch, without waiting for the cookie
                // coroutine to finish.
                val webViewClearer = WebViewClearer(window, cookieManager, 1)
                return webViewClearer
            }
            // A null update state differs from FORCE_UPDATE, so hiding is allowed in that case.
            // Only the pair Hidden with FORCE_UPDATE returns false.
            14 -> {
                // The sheet may change to any state, except hidden while the update is forced.
                return p1 != SheetValue.Hidden || (this.first as MutableState<AppUpdateState?>).value != AppUpdateState.FORCE_UPDATE
            }
            else -> {
                // Reached for mode 13 and any other unlisted mode. A fresh IntRef starting at zero
                // is created on each invoke and shared by all installment rows added in that call.
                val scope = p1 as LazyListScope
                val idx = Ref.IntRef()
                val installmentData = this.first as MyPaymentsResponse.StudentInstallments.Installment
                // An installment with no due entries adds no rows.
                val size = installmentData.dueInstallment.size
                val item = InstallmentItemsContent(installmentData, idx, this.third as Context, this.second as installment.ui.DashboardViewModel, this.fifth as NavController, this.fourth as DispatchLambda)
                LazyListScopeCalls.addItems(scope, size, ComposableLambda(item, true, -1528007516))
                return Unit
            }
        }
    }
}
