/*
 * Turns a single integer case code plus four untyped slots into one no-argument click action that
 * Compose callers can pass as a plain function. Each secondary constructor fixes where its
 * arguments land among f1..f4, and some also fix the case. invoke then casts those slots back to
 * the types its branch expects. Most branches either send an event or intent to a view model with
 * a result handler, or navigate through a NavController using a screen's buildUrl and QueryParam
 * values. Several branches first check for a Wi-Fi or cellular connection and show a no-internet
 * snackbar instead when there is none.
 */
package app.ui

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.unit.Dp
import androidx.lifecycle.ViewModel
import androidx.navigation.NavController
import onboarding.AddressViewModel
import onboarding.CityChanged
import onboarding.ContinueClicked
import app.auth.LoginViewModel
import app.auth.ResetPassword
import app.auth.ResetPasswordViewModel2
import app.auth.SocialLogin
import app.auth.UiEventCallback
import app.enrollment.AutocompleteResult
import app.changepassword.ChangePasswordHandler
import password.ChangePasswordViewModel
import counselling.CounsellingBookingViewModel
import counselling.FetchCounsellingProduct
import counselling.UpdateEditItemClickedStatus
import app.home.BlogsCardsClicked
import app.home.BlogsCardsClicked2
import app.home.CourseSearchViewModel
import app.home.DashboardViewModel
import app.home.TrackHomeResumeClickEvent
import app.home.TrackWebinarIconClicked
import app.jobs.JobDetailViewModel
import app.jobs.SwitchShareLoading
import app.jobs.WishlistClicked
import app.mainscreen.SearchIconClicked
import app.mainscreen.SheetStatus
import app.mainscreen.WebinarViewModel
import app.navigation.screens.CourseDetailScreen
import app.navigation.screens.HomeSearchScreen
import app.navigation.screens.JobDetailScreen
import app.navigation.screens.LmsWebViewScreen
import app.navigation.screens.QueryParam
import app.navigation.screens.ResumeBuilderLandingScreen
import app.navigation.screens.WebViewScreen
import app.navigation.screens.WebinarDetailScreen
import app.payment.appendQueryParam
import app.resume.landing.ResumeLandingViewModel
import com.google.gson.Gson
import com.dorreren.usermanagement.R
import com.dorreren.usermanagement.data.model.CourseSearchModel
import com.dorreren.usermanagement.data.model.SnackBarData
import com.dorreren.usermanagement.data.model.response.CounsellingProduct
import com.dorreren.usermanagement.data.model.response.DynamicMobileHomeResponse
import com.dorreren.usermanagement.data.model.response.HomeScreenResponse
import com.dorreren.usermanagement.data.model.response.LearnerJobResponse
import java.net.URLEncoder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.auth.ActionResultHandler
import counselling.ConfigLookupFunction
import app.home.CategoriesViewModel
import app.home.TrackCourseClickedEvent
import app.navigation.screens.AssessmentReportScreen
import app.resume.landing.ResumeActionHandler
import app.share.generateShareLink
import app.webinar.ui.LambdaHandler
import app.resume.landing.HiddenEvent

// Click handler shared by several screens; [case] selects the action and f1..f4 hold the values it works on.
class HomeActionCallback(
    internal val case: Int,
    internal val f1: Any?,
    internal val f2: Any?,
    internal val f3: Any?,
    internal val f4: Any?,
    marker: Boolean,
) : Function0<Unit> {

    /**
     * Stores context in f1, first in f2, second in f3 and function in f4, so the function argument
     * ends up in the last slot even though it is the second parameter.
     */
    constructor(context: Context, function: Function1<*, *>, first: Any?, second: Any?, case: Int) : this(case, context, first, second, function, false)
    /**
     * Layout used by the share branches 2 and 18: context in f1, the boolean flag in f2, the view
     * model in f3 and the coroutine scope in f4.
     */
    constructor(viewModel: ViewModel, state: MutableState<Boolean>, context: Context, coroutineScope: CoroutineScope, case: Int) : this(case, context, state, viewModel, coroutineScope, false)
    /**
     * The first two arguments swap places: second goes to f1 and first goes to f2, while third and
     * fourth keep their positions.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, case: Int) : this(case, second, first, third, fourth, false)
    /**
     * Puts the FocusManager in f2, where branches 1 and 20 read it to clear focus. Context goes to
     * f1, the view model to f3 and the extra value to f4.
     */
    constructor(focusManager: FocusManager, viewModel: ViewModel, context: Context, value: Any?, case: Int) : this(case, context, focusManager, viewModel, value, false)
    /**
     * Always builds case 4, the reset-password action, with the view model in f1 and the snackbar
     * callback in f4.
     */
    constructor(focusManager: FocusManager, viewModel: ResetPasswordViewModel2, showSnackBar: (SnackBarData) -> Unit, navController: NavController) : this(4, viewModel, focusManager, navController, showSnackBar, false)
    /**
     * Always builds case 17, the wishlist toggle, so f3 holds the job id as a String.
     */
    constructor(viewModel: JobDetailViewModel, jobId: String, showSnackBar: (SnackBarData) -> Unit, context: Context) : this(17, context, viewModel, jobId, showSnackBar, false)
    /**
     * Always builds case 15, with the coroutine scope in f1 so the suspending page scroll can be
     * launched from a click.
     */
    constructor(coroutineScope: CoroutineScope, pagerState: PagerState, navController: NavController, state: MutableState<Boolean>) : this(15, coroutineScope, state, pagerState, navController, false)

    /**
     * Picks the branch for case, and any value without its own branch falls to else. Each branch
     * trusts its slots, so a slot of the wrong class throws ClassCastException at its cast.
     * Generic casts such as MutableState<Boolean> or function types are checked only against their
     * erased class.
     */
    override fun invoke() {
        when (case) {

            3 -> {
                // Flips the shared flag first, so every later step in this branch sees the new
                // value.
                val lambda = f2 as MutableState<Boolean>
                lambda.value = !lambda.value
                val countState = f3 as MutableFloatState
                // The float tracks the flag: true gives 180f and false gives 0f. Starting from
                // false, one click sets the flag to true and the float to 180f.
                countState.floatValue = if (lambda.value) 180f else 0f
                val onSelectionChanged = f1 as (Boolean, androidx.compose.ui.unit.Dp) -> Unit
                // The callback gets the updated flag together with the current Dp held in f4.
                onSelectionChanged(
                    lambda.value,
                    (f4 as MutableState<Dp>).value
                )
            }

            4 -> {
                val focusManager = f2 as FocusManager
                // Focus is cleared before the reset intent is sent, so any focused text field
                // loses focus first.
                focusManager.clearFocus()
                val navController = f3 as NavController
                val showSnackBar = f4 as (SnackBarData) -> Unit
                val viewModel = f1 as ResetPasswordViewModel2
                // UiEventCallback is built with code 0, and the snackbar and NavController are
                // handed over for the view model to use when the request finishes.
                viewModel.onIntent(
                    ResetPassword(
                        UiEventCallback(
                            0,
                            showSnackBar,
                            navController
                        )
                    )
                )
            }

            9 -> {
                val blog = f1 as HomeScreenResponse.BlogModel
                val source = f3 as String
                // With no categories, the tracked category is the literal text "null" rather than
                // a null value.
                val categoryTitle = if (blog.categories.isNotEmpty())
                    blog.categories.first().title.toString() else "null"
                val viewModel = f2 as DashboardViewModel
                // Tracking is sent before navigation. The source is prefixed, so a source of
                // "Trending" is tracked as "Home - Trending", and the URL tracked is the plain
                // blog address without the useragent parameter.
                viewModel.onEvent(
                    BlogsCardsClicked(
                        blog.title.toString(),
                        blog.slug.toString(),
                        "Home - $source",
                        categoryTitle,
                        "https://academy.example/blog/${blog.slug}"
                    )
                )

                // The blog address built from the slug is passed through appendQueryParam with the
                // key useragent and the app's agent label. Only this result is opened in the web
                // view.
                val useragent = appendQueryParam(
                    "https://academy.example/blog/${blog.slug}",
                    "useragent",
                    "Academy-learner-android-app"
                )

                val webViewurl = useragent
                val encodedUrl = webViewurl

                val navController = f4 as NavController
                // Blog pages from the home screen open in LmsWebViewScreen, while branch 10 opens
                // them in WebViewScreen.
                navController.navigate(LmsWebViewScreen.buildUrl(QueryParam("url", encodedUrl)))
            }

            13 -> {
                // A null list is accepted here, and null and empty are both handled by the first
                // branch below.
                val items = f1 as List<*>?
                val viewModel = f3 as DashboardViewModel
                val resumeBuilder = f4 as HomeScreenResponse.ResumeBuilder
                var finalUrl: String

                // The status sent with the tracking event depends only on whether the list has
                // entries: "No" here and "Yes" in the else branch.
                if (items.isNullOrEmpty()) {
                    // Case: items is null or empty
                    val productNumberString = "${resumeBuilder.productNumber}"
                    val status = "No"

                    viewModel.onEvent(
                        TrackHomeResumeClickEvent(
                            "Resume",
                            productNumberString,
                            status
                        )
                    )

                    // items?.let runs for an empty list but not for null. An empty list becomes
                    // the JSON text [] and URL-encodes to %5B%5D, while null leaves the
                    // resumeEntitlement parameter null.
                    val encodedEntitlements = items?.let {
                        val gson = Gson()
                        val entitlementsJson = gson.toJson(it)
                        URLEncoder.encode(entitlementsJson, "UTF-8")
                    }

                    // With no entitlement, the user is sent to the resume builder landing screen
                    // instead of an existing resume.
                    finalUrl = ResumeBuilderLandingScreen.buildUrl(QueryParam("resumeEntitlement", encodedEntitlements))

                } else {
                    // Case: items is not empty
                    val productNumberString = "${resumeBuilder.productNumber}"
                    val status = "Yes"

                    viewModel.onEvent(
                        TrackHomeResumeClickEvent(
                            "Resume",
                            productNumberString,
                            status
                        )
                    )
                    // Only the first entry is used, and it must be a Resume or the cast throws.
                    val resume = items[0] as DynamicMobileHomeResponse.ResumeEntitlements.Resume
                    // The resume URL joins the product number and resume id with slashes: product
                    // 12 and resume 34 give .../resume/12/34.
                    val rawUrl = "https://resume.academy.example/resume/" +
                            resume.productNumber + "/" + resume.resumeId
                    // enableCaching is passed as false for this page only, while the blog web
                    // views here pass no caching parameter.
                    finalUrl = LmsWebViewScreen.buildUrl(QueryParam("url", rawUrl), QueryParam("enableCaching", false))
                }

                // Navigate
                val navController = f2 as NavController
                // Both branches set finalUrl, so navigation always happens once after tracking.
                navController.navigate(finalUrl)
            }

            15 -> {
                val save = f2 as MutableState<Boolean>
                val pagerState = f3 as PagerState
                val navController = f4 as NavController
                val coroutineScope = f1 as CoroutineScope

                // scrollToPage is a suspend function, so the steps run in a launched coroutine.
                // The flag is cleared and navigation starts only after the pager has reached page
                // 0.
                coroutineScope.launch {
                    pagerState.scrollToPage(0)
                    save.value = false
                    navController.navigate(WebinarDetailScreen.buildUrl(QueryParam("slug", "")))
                }
            }
            11 -> {
                val context = f1 as Context
                val connectivityManager =
                    context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                // activeNetwork can be null when there is no default network, and then
                // capabilities stays null and the check below reports no connection.
                val network = connectivityManager.activeNetwork
                val capabilities =
                    if (network != null) connectivityManager.getNetworkCapabilities(network) else null

                // Only Wi-Fi and cellular transports count. A network reached only through another
                // transport, such as Ethernet or VPN, is treated as offline here.
                val isConnected = capabilities != null &&
                        (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR))
                if (isConnected) {
                    val item = f3 as LearnerJobResponse.Item

                    val jobId = item.id
                    // Any scrapedJob value other than 0 maps to type "2": 0 gives "1", and 1 gives
                    // "2".
                    val jobType = if (item.scrapedJob == 0) "1" else "2"
                    val navController = f2 as NavController
                    navController.navigate(
                        JobDetailScreen.buildUrl(
                            QueryParam("jobId", jobId),
                            QueryParam("jobType", jobType)
                        )
                    )
                } else {
                    // In this branch the snackbar callback is in f4, while branch 16 reads it from
                    // f3.
                    val onDashboardNavigation = f4 as (SnackBarData) -> Unit
                    onDashboardNavigation(
                        SnackBarData(
                            context.getString(R.string.text_no_internet_connection),
                            app.ui2.ScrollDirection.TOP,
                            androidx.compose.material3.SnackbarDuration.Short,
                            R.drawable.wifi_icon,
                            false
                        )
                    )
                }
            }
            17 -> {
                val viewModel = f2 as JobDetailViewModel
                // The current selection is read from the view model's state at click time. Missing
                // job details or a missing isSelected value count as not selected.
                val item = viewModel.uiState.value.jobDetails
                val selected = item?.isSelected?.value ?: false
                val context = f1 as Context
                val showSnackBar = f4 as (SnackBarData) -> Unit
                val jobId = f3 as String
                // The job id and current selection are sent with a UiActionHandler built with code
                // 25. That handler is cast to a (Boolean) -> Unit callback for the view model to
                // call with its result.
                viewModel.onAction(
                    WishlistClicked(
                        jobId,
                        selected,
                        UiActionHandler(
                            viewModel,
                            showSnackBar,
                            context,
                            25
                        ) as (Boolean) -> Unit
                    )
                )
            }
            19 -> {
                val tab = f2 as String
                val viewModel = f1 as WebinarViewModel

                // Only "home" and "jobs" do anything, and any other tab value makes the click do
                // nothing.
                when (tab) {
                    "home" -> {
                        val string = f3 as String
                        // The search click is sent before uiStateFlow is read, so the vertical
                        // used below is whatever the state holds right after that event is
                        // handled.
                        viewModel.handleEvent(SearchIconClicked(string))
                        val uiState = viewModel.uiStateFlow.value
                        val navController = f4 as NavController
                        // If vertical is null, the string template passes the text "null" as
                        // businessVertical.
                        navController.navigate(HomeSearchScreen.buildUrl(QueryParam("type", "TYPE_SEARCH"), QueryParam("businessVertical", "${uiState.vertical}")))
                    }
                    "jobs" -> {
                        // On the jobs tab the click only sets the sheet status to OPENED, with no
                        // navigation.
                        viewModel.sheetStatus.value = SheetStatus.OPENED
                    }
                }
            }

            0 -> {
                val save = f2 as MutableState<Boolean>
                // The flag is set to true before the like event is sent, so it is already true
                // while the view model handles the event.
                save.value = true
                val context = f1 as Context
                val vm = f3 as FormViewModel
                val showSnackBar = f4 as (SnackBarData) -> Unit

                // ResultCallback is built with code 0 and gets the snackbar callback and context
                // for reporting the outcome.
                vm.onEvent(AddLike(ResultCallback(
                    showSnackBar,
                    context,
                    0,
                )))
            }

            1 -> {
                val focusManager = f2 as FocusManager
                // Focus is cleared before submitting, as in the other form branches.
                focusManager.clearFocus()
                val showSnackBar = f4 as (SnackBarData) -> Unit
                val context = f1 as Context
                val viewModel2 = f3 as AddressFormViewModel
                // The same view model is passed both as the event receiver and into
                // MessageResultHandler, along with the snackbar callback and context.
                viewModel2.onEvent(
                    SubmitClicked(
                        context,
                        MessageResultHandler(
                            showSnackBar,
                            context,
                            viewModel2
                        )
                    )
                )
            }

            2 -> {
                val viewModel = f3 as ResumeLandingViewModel
                // The hidden event is sent on every click, even when no share link is made below.
                viewModel.handleEvent(HiddenEvent(isHidden = true))
                val shouldTrigger = f2 as MutableState<Boolean>
                // The flag gates link creation and is set to false before generateShareLink is
                // called. While it stays false, further clicks only resend the hidden event.
                if (shouldTrigger.value) {
                    shouldTrigger.value = false
                    val coroutineScope = f4 as CoroutineScope
                    val context = f1 as Context
                    // ResumeActionHandler is built with code 0 and gets the scope, context and the
                    // same flag, so it can act on them when the link result arrives.
                    generateShareLink(
                        mContext = context,
                        productLink = "https://academy.example/resume-builder",
                        onResultCallback = ResumeActionHandler(
                            viewModel,
                            coroutineScope,
                            context,
                            shouldTrigger,
                            0
                        ),
                    )
                }
            }

            5 -> {
                val context = f1 as Context
                val connectivityManager =
                    context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val network = connectivityManager.activeNetwork
                val capabilities =
                    if (network != null) connectivityManager.getNetworkCapabilities(network) else null

                // Only Wi-Fi and cellular count as a usable connection
                val isConnected = capabilities != null &&
                        (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR))
                // The snackbar callback is read before the connection check because both outcomes
                // use it: the login handler when online, and the no-internet message when offline.
                val showSnackBar = f4 as (SnackBarData) -> Unit
                if (isConnected) {
                    val navController = f3 as NavController
                    val viewModel = f2 as LoginViewModel
                    // ActionResultHandler is built with code 2 and cast to a six-argument callback
                    // of nullable strings, the shape SocialLogin expects for its result.
                    viewModel.onEvent(
                        SocialLogin(
                            context,
                            ActionResultHandler(
                                navController,
                                viewModel,
                                showSnackBar,
                                2
                            ) as kotlin.jvm.functions.Function6<String?, String?, String?, String?, String?, String?, Unit>,
                        ),
                    )
                } else {
                    showSnackBar(
                        SnackBarData(
                            context.getString(R.string.text_no_internet_connection),
                            app.ui2.ScrollDirection.TOP,
                            androidx.compose.material3.SnackbarDuration.Short,
                            R.drawable.wifi_icon,
                            false
                        )
                    )
                }
            }

            // Change Password

            6 -> {
                val focusManager = f2 as FocusManager
                focusManager.clearFocus()
                val showSnackBar = f4 as (SnackBarData) -> Unit
                val navController = f3 as NavController
                val viewModel = f1 as ChangePasswordViewModel
                // The change request carries a LambdaHandler built with code 3 that holds the
                // NavController and snackbar callback.
                viewModel.onEvent(
                    ChangePasswordHandler(
                        LambdaHandler(
                            3,
                            navController,
                            showSnackBar,
                        )
                    )
                )
            }

            7 -> {
                val counsellingNumber =
                    (f3 as CounsellingProduct.FreeCounselling).sfCounsellingNumber
                val handleEvent = f4 as (Any?) -> Unit
                // Despite its name, f1 here is a String, and it is passed as the context argument
                // of FetchCounsellingProduct.
                val context = f1 as String
                val launchedEffect = f2 as CounsellingBookingViewModel

                // The two actions are sent in order: first the product fetch with a
                // ConfigLookupFunction built with code 0 that wraps the f4 callback, then the
                // edit-clicked status reset to false.
                launchedEffect.handleAction(
                    FetchCounsellingProduct(
                        context = context,
                        counsellingNumber = counsellingNumber,
                        onResultCallback = ConfigLookupFunction(
                            0,
                            handleEvent
                        )
                    )
                )
                launchedEffect.handleAction(
                    UpdateEditItemClickedStatus(
                        false
                    )
                )
            }

            8 -> {
                val context = f1 as Context
                val connectivityManager =
                    context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val network = connectivityManager.activeNetwork
                val capabilities =
                    if (network != null) connectivityManager.getNetworkCapabilities(network) else null

                val isConnected = capabilities != null &&
                        (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR))
                if (isConnected) {
                    // The assessment may be null. When online with a null item, the click does
                    // nothing: no navigation and no snackbar.
                    val item =
                        f2 as DynamicMobileHomeResponse.AssessmentEntitlements.Assessment?
                    if (item != null) {
                        val navController = f3 as NavController
                        // The report screen is opened with the assessment's quiz id as quizId.
                        navController.navigate(
                            AssessmentReportScreen.buildUrl(
                                QueryParam("quizId", item.mQuizId)
                            )
                        )
                    }
                } else {
                    val onDashboardNavigation = f4 as (SnackBarData) -> Unit
                    onDashboardNavigation(
                        SnackBarData(
                            context.getString(R.string.text_no_internet_connection),
                            app.ui2.ScrollDirection.TOP,
                            androidx.compose.material3.SnackbarDuration.Short,
                            R.drawable.wifi_icon,
                            false
                        )
                    )
                }
            }

            10 -> {
                val item = f1 as HomeScreenResponse.BlogModel
                // As in branch 9, an empty category list is tracked as the literal text "null".
                val categoryTitle = if (item.categories.isNotEmpty())
                    item.categories.first().title.toString() else "null"
                val source = f3 as String
                val viewModel = f2 as CategoriesViewModel
                // Unlike branch 9, this event carries blogId instead of slug, and the source is
                // passed without a "Home - " prefix.
                viewModel.handleEvent(
                    BlogsCardsClicked2(
                        item.title.toString(),
                        item.blogId.toString(),
                        source,
                        categoryTitle,
                        "https://academy.example/blog/${item.slug}"
                    )
                )

                val useragent = appendQueryParam(
                    "https://academy.example/blog/${item.slug}",
                    "useragent",
                    "Academy-learner-android-app"
                )

                val webViewurl = useragent
                val encodedUrl = webViewurl

                val navController = f4 as NavController
                // This blog path opens in WebViewScreen, while branch 9 uses LmsWebViewScreen with
                // the same URL shape.
                navController.navigate(WebViewScreen.buildUrl(QueryParam("url", encodedUrl)))
            }

            12 -> {
                val source = f3 as String
                val course = f1 as CourseSearchModel
                val viewModel = f2 as CourseSearchViewModel
                // The click is tracked with the course and source before the course type is
                // mapped, so tracking sees the full type name.
                viewModel.onEvent(TrackCourseClickedEvent(course, source))

                // Course types are passed to the detail screen by their short codes
                val courseType = when (course.courseType) {
                    "Early Career Courses" -> "EC"
                    "Executive Education Courses" -> "EE"
                    else -> course.courseType
                }

                val navController = f4 as NavController
                navController.navigate(
                    CourseDetailScreen.buildUrl(
                        QueryParam("courseType", courseType),
                        QueryParam("slug", course.slug)
                    )
                )
            }

            14 -> {
                // The webinar may be null. Then the slug parameter is null and the tracked fields
                // below become the text "null".
                val item = f1 as HomeScreenResponse.WebinarModel?
                val navController = f2 as NavController

                // Navigation starts before the tracking event is sent, so tracking does not delay
                // the screen change.
                navController.navigate(WebinarDetailScreen.buildUrl(QueryParam("slug", item?.slug)))
                // A null view type is tracked as the text "null" through the string template in
                // section.
                val viewType = f4 as String?
                val viewModel = f3 as DashboardViewModel
                // trackWebinarIconClickEvent
                viewModel.onEvent(TrackWebinarIconClicked(
                    webinarId = "${item?.slug}",
                    webinarName = "${item?.title}",
                    date = "${item?.date}",
                    time = "${item?.startTime}",
                    section = "$viewType",
                ))
            }

            16 -> {
                val context = f1 as Context
                val connectivityManager =
                    context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val network = connectivityManager.activeNetwork
                val capabilities =
                    if (network != null) connectivityManager.getNetworkCapabilities(network) else null

                val isConnected = capabilities != null &&
                        (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR))
                // The slot layout here differs from branches 8 and 11: f2 holds the job item, f4
                // the refresh callback and f3 the snackbar callback.
                if (isConnected) {
                    val onRefresh = f4 as (LearnerJobResponse.Item) -> Unit
                    val item = f2 as LearnerJobResponse.Item
                    // When online, the item is passed to the caller's callback with no navigation
                    // here.
                    onRefresh(item)
                } else {
                    val onDashboardNavigation = f3 as (SnackBarData) -> Unit
                    onDashboardNavigation(
                        SnackBarData(
                            context.getString(R.string.text_no_internet_connection),
                            app.ui2.ScrollDirection.TOP,
                            androidx.compose.material3.SnackbarDuration.Short,
                            R.drawable.wifi_icon,
                            false
                        )
                    )
                }
            }

            18 -> {
                val handleEvent = f3 as JobDetailViewModel
                // Share loading is switched on first, on every click, even if the dialog flag
                // below stops the link from being made.
                handleEvent.onAction(
                    SwitchShareLoading(
                        true
                    )
                )
                val dialog = f2 as MutableState<Boolean>
                // As in branch 2, the flag is cleared before the link is requested.
                // ResumeActionHandler is built with code 11 and gets this job view model instead
                // of the resume one.
                if (dialog.value) {
                    dialog.value = false
                    val coroutineScope = f4 as CoroutineScope
                    val context = f1 as Context
                    generateShareLink(
                        mContext = context,
                        productLink = "https://academy.example/",
                        onResultCallback = ResumeActionHandler(
                            handleEvent,
                            coroutineScope,
                            context,
                            dialog,
                            11
                        ),
                    )
                }
            }

            20 -> {
                val focusManager = f2 as FocusManager
                focusManager.clearFocus()
                val navController = f4 as NavController
                val context = f1 as Context
                val it = f3 as AddressViewModel

                // ContinueClicked carries a LambdaHandler built with code 5 that holds the
                // NavController and context.
                it.handleEvent(
                    ContinueClicked(
                        context,
                        LambdaHandler(
                            5,
                            navController,
                            context
                        )
                    )
                )

            }

            else -> {
                // Every case number from 0 to 20 has its own branch, so only other values reach
                // this city-selection path.
                val focusManager = f2 as FocusManager
                focusManager.clearFocus()
                val item2 = f3 as AutocompleteResult
                val item = f1 as AddressViewModel
                val isCityDropdownVisible = f4 as (Boolean) -> Unit

                // The chosen address is sent with validate = true before the dropdown callback
                // runs.
                item.handleEvent(CityChanged(item2.address, validate = true))
                // The dropdown callback is called with false after the city is set.
                isCityDropdownVisible(false)
            }
        }
    }
}
