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

// Click handler shared by several screens; [case] selects the action and f1..f4 hold the values it works on.
// Cases 3, 4, 9, 11, 13, 15, 17 and 19 are here; the others (and any other number) are in
// HomeActionCallbackRest.kt (left out) until the classes they name compile.
class HomeActionCallback(
    internal val case: Int,
    internal val f1: Any?,
    internal val f2: Any?,
    internal val f3: Any?,
    internal val f4: Any?,
    marker: Boolean,
) : Function0<Unit> {

    /**
     * Slots: f1 = context, f2 = first, f3 = second, f4 = function. The function ends up in f4 even
     * though it is passed second.
     */
    constructor(context: Context, function: Function1<*, *>, first: Any?, second: Any?, case: Int) : this(case, context, first, second, function, false)
    constructor(viewModel: ViewModel, state: MutableState<Boolean>, context: Context, coroutineScope: CoroutineScope, case: Int) : this(case, context, state, viewModel, coroutineScope, false)
    /**
     * Unlike the other constructors, this one swaps its first two arguments: second goes into f1
     * and first into f2. Each case reads its values by slot, so the argument order here must match
     * what the chosen case casts.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, case: Int) : this(case, second, first, third, fourth, false)
    constructor(focusManager: FocusManager, viewModel: ViewModel, context: Context, value: Any?, case: Int) : this(case, context, focusManager, viewModel, value, false)
    constructor(focusManager: FocusManager, viewModel: ResetPasswordViewModel2, showSnackBar: (SnackBarData) -> Unit, navController: NavController) : this(4, viewModel, focusManager, navController, showSnackBar, false)
    constructor(viewModel: JobDetailViewModel, jobId: String, showSnackBar: (SnackBarData) -> Unit, context: Context) : this(17, context, viewModel, jobId, showSnackBar, false)
    constructor(coroutineScope: CoroutineScope, pagerState: PagerState, navController: NavController, state: MutableState<Boolean>) : this(15, coroutineScope, state, pagerState, navController, false)

    /**
     * Every slot cast is unchecked against the constructor that built the instance. A slot of the
     * wrong class throws ClassCastException on click. A generic cast such as MutableState<Boolean>
     * only checks the erased type, so a wrong type argument fails later, where the value is used.
     */
    override fun invoke() {
        when (case) {

            3 -> {
                val lambda = f2 as MutableState<Boolean>
                lambda.value = !lambda.value
                val countState = f3 as MutableFloatState
                // The new toggle value picks the angle: true gives 180f and false gives 0f. The
                // callback then receives the toggled value with the current Dp.
                countState.floatValue = if (lambda.value) 180f else 0f
                val onSelectionChanged = f1 as (Boolean, androidx.compose.ui.unit.Dp) -> Unit
                onSelectionChanged(
                    lambda.value,
                    (f4 as MutableState<Dp>).value
                )
            }

            4 -> {
                val focusManager = f2 as FocusManager
                focusManager.clearFocus()
                val navController = f3 as NavController
                val showSnackBar = f4 as (SnackBarData) -> Unit
                val viewModel = f1 as ResetPasswordViewModel2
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
                // With no categories, tracking gets the literal text "null". Otherwise only the
                // first category's title is reported.
                val categoryTitle = if (blog.categories.isNotEmpty())
                    blog.categories.first().title.toString() else "null"
                val viewModel = f2 as DashboardViewModel
                viewModel.onEvent(
                    BlogsCardsClicked(
                        blog.title.toString(),
                        blog.slug.toString(),
                        "Home - $source",
                        categoryTitle,
                        "https://academy.example/blog/${blog.slug}"
                    )
                )

                val useragent = appendQueryParam(
                    "https://academy.example/blog/${blog.slug}",
                    "useragent",
                    "Academy-learner-android-app"
                )

                val webViewurl = useragent
                val encodedUrl = webViewurl

                val navController = f4 as NavController
                navController.navigate(LmsWebViewScreen.buildUrl(QueryParam("url", encodedUrl)))
            }

            13 -> {
                val items = f1 as List<*>?
                val viewModel = f3 as DashboardViewModel
                val resumeBuilder = f4 as HomeScreenResponse.ResumeBuilder
                var finalUrl: String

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

                    // This branch runs for both null and empty. A null list gives a null
                    // parameter, while an empty list is still serialized: Gson writes "[]", which
                    // URL-encodes to "%5B%5D".
                    val encodedEntitlements = items?.let {
                        val gson = Gson()
                        val entitlementsJson = gson.toJson(it)
                        URLEncoder.encode(entitlementsJson, "UTF-8")
                    }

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
                    // Only the first entitlement is used, and it must be a Resume or the cast
                    // throws. For example, productNumber 12 and resumeId 34 give
                    // ".../resume/12/34".
                    val resume = items[0] as DynamicMobileHomeResponse.ResumeEntitlements.Resume
                    val rawUrl = "https://resume.academy.example/resume/" +
                            resume.productNumber + "/" + resume.resumeId
                    // Caching is turned off for the resume web view.
                    finalUrl = LmsWebViewScreen.buildUrl(QueryParam("url", rawUrl), QueryParam("enableCaching", false))
                }

                // Navigate
                val navController = f2 as NavController
                navController.navigate(finalUrl)
            }

            15 -> {
                val save = f2 as MutableState<Boolean>
                val pagerState = f3 as PagerState
                val navController = f4 as NavController
                val coroutineScope = f1 as CoroutineScope

                // The steps run in order inside one coroutine. Navigation waits until scrollToPage
                // has finished and the flag is cleared. It uses an empty slug, unlike case 14.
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
                val network = connectivityManager.activeNetwork
                val capabilities =
                    if (network != null) connectivityManager.getNetworkCapabilities(network) else null

                val isConnected = capabilities != null &&
                        (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR))
                if (isConnected) {
                    val item = f3 as LearnerJobResponse.Item

                    val jobId = item.id
                    // Any nonzero scrapedJob maps to "2", and only 0 maps to "1".
                    val jobType = if (item.scrapedJob == 0) "1" else "2"
                    val navController = f2 as NavController
                    navController.navigate(
                        JobDetailScreen.buildUrl(
                            QueryParam("jobId", jobId),
                            QueryParam("jobType", jobType)
                        )
                    )
                } else {
                    val onDashboardNavigation = f4 as (SnackBarData) -> Unit
                    onDashboardNavigation(
                        SnackBarData(
                            context.getString(R.string.text_no_internet_connection),
                            app.ui2.ScrollDirection.TOP,
                            app.coursedetail.SnackBarDuration.Short,
                            R.drawable.wifi_icon,
                            false
                        )
                    )
                }
            }
            17 -> {
                val viewModel = f2 as JobDetailViewModel
                val item = viewModel.uiState.value.jobDetails
                // This is the selection before the click. It is false when job details are not
                // loaded yet.
                val selected = item?.isSelected?.value ?: false
                val context = f1 as Context
                val showSnackBar = f4 as (SnackBarData) -> Unit
                val jobId = f3 as String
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

                // Tabs other than "home" and "jobs" do nothing.
                when (tab) {
                    "home" -> {
                        val string = f3 as String
                        viewModel.handleEvent(SearchIconClicked(string))
                        // The vertical is read after SearchIconClicked has been dispatched.
                        val uiState = viewModel.uiStateFlow.value
                        val navController = f4 as NavController
                        navController.navigate(HomeSearchScreen.buildUrl(QueryParam("type", "TYPE_SEARCH"), QueryParam("businessVertical", "${uiState.vertical}")))
                    }
                    "jobs" -> {
                        viewModel.sheetStatus.value = SheetStatus.OPENED
                    }
                }
            }

        }
    }
}
