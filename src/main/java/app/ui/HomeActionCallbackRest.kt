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
import app.auth.ActionResultHandler
import app.auth.LoginViewModel
import app.auth.ResetPassword
import app.auth.ResetPasswordViewModel2
import app.auth.SocialLogin
import app.auth.UiEventCallback
import app.enrollment.AutocompleteResult
import app.changepassword.ChangePasswordHandler
import password.ChangePasswordViewModel
import counselling.ConfigLookupFunction
import counselling.CounsellingBookingViewModel
import counselling.FetchCounsellingProduct
import counselling.UpdateEditItemClickedStatus
import app.home.BlogsCardsClicked
import app.home.BlogsCardsClicked2
import app.home.CategoriesViewModel
import app.home.CourseSearchViewModel
import app.home.DashboardViewModel
import app.home.TrackCourseClickedEvent
import app.home.TrackHomeResumeClickEvent
import app.home.TrackWebinarIconClicked
import app.jobs.JobDetailViewModel
import app.jobs.SwitchShareLoading
import app.jobs.WishlistClicked
import app.mainscreen.MainScreenViewModel
import app.mainscreen.SearchIconClicked
import app.mainscreen.SheetStatus
import app.navigation.screens.AssessmentReportScreen
import app.navigation.screens.CourseDetailScreen
import app.navigation.screens.HomeSearchScreen
import app.navigation.screens.JobDetailScreen
import app.navigation.screens.LmsWebViewScreen
import app.navigation.screens.QueryParam
import app.navigation.screens.ResumeBuilderLandingScreen
import app.navigation.screens.WebViewScreen
import app.navigation.screens.WebinarDetailScreen
import app.payment.appendQueryParam
import app.resume.landing.ResumeActionHandler
import app.resume.landing.ResumeLandingViewModel
import app.resume.landing.ResumeStateEvent
import app.share.generateShareLink
import app.webinar.ui.LambdaHandler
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

/**
 * HomeActionCallback's cases 0 to 2, 5 to 8, 10, 12, 14, 16, 18, 20 and the rest (any other
 * number), moved here from HomeActionCallback.kt, every line kept, until the classes they name
 * compile (see README, P10). It reads the callback's slots, which are private there: they open
 * up when this comes back.
 */
internal fun HomeActionCallback.invokeRest() {
        when (case) {
            0 -> {
                val save = f2 as MutableState<Boolean>
                // The flag is set before the event is dispatched, so it is already true when the
                // like is handled.
                save.value = true
                val context = f1 as Context
                val vm = f3 as FormViewModel
                val showSnackBar = f4 as (SnackBarData) -> Unit

                vm.onEvent(AddLike(ResultCallback(
                    showSnackBar,
                    context,
                    0,
                )))
            }

            1 -> {
                val focusManager = f2 as FocusManager
                // Focus is cleared first so the keyboard is dismissed before the submit is
                // handled.
                focusManager.clearFocus()
                val showSnackBar = f4 as (SnackBarData) -> Unit
                val context = f1 as Context
                val viewModel2 = f3 as AddressFormViewModel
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
                // The refresh event is sent on every click, even when no share is started.
                viewModel.handleEvent(ResumeStateEvent(isRefreshing = true))
                val shouldTrigger = f2 as MutableState<Boolean>
                if (shouldTrigger.value) {
                    // The flag is cleared before generateShareLink starts, so a second click while
                    // it is false only repeats the refresh event and does not start another share.
                    // The same state is also handed to the result handler.
                    shouldTrigger.value = false
                    val coroutineScope = f4 as CoroutineScope
                    val context = f1 as Context
                    generateShareLink(
                        mContext = context,
                        productLink = "https://academy.example//resume-builder",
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
                // This is cast before the connectivity branch, so f4 must hold the snackbar
                // callback even when login proceeds.
                val showSnackBar = f4 as (SnackBarData) -> Unit
                if (isConnected) {
                    val navController = f3 as NavController
                    val viewModel = f2 as LoginViewModel
                    viewModel.onEvent(
                        SocialLogin(
                            context,
                            ActionResultHandler(
                                navController,
                                viewModel,
                                showSnackBar,
                                2
                            ),
                        ),
                    )
                } else {
                    showSnackBar(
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

            // Change Password

            6 -> {
                val focusManager = f2 as FocusManager
                focusManager.clearFocus()
                val showSnackBar = f4 as (SnackBarData) -> Unit
                val navController = f3 as NavController
                val viewModel = f1 as ChangePasswordViewModel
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
                // f1 holds a String here, not a Context.
                val context = f1 as String
                val launchedEffect = f2 as CounsellingBookingViewModel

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
                // This reset is always sent right after the fetch request, regardless of its
                // outcome.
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
                    val item =
                        f2 as DynamicMobileHomeResponse.AssessmentEntitlements.Assessment?
                    if (item != null) {
                        val navController = f3 as NavController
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
                            app.coursedetail.SnackBarDuration.Short,
                            R.drawable.wifi_icon,
                            false
                        )
                    )
                }
            }

            10 -> {
                val item = f1 as HomeScreenResponse.BlogModel
                val categoryTitle = if (item.categories.isNotEmpty())
                    item.categories.first().title.toString() else "null"
                val source = f3 as String
                val viewModel = f2 as CategoriesViewModel
                viewModel.onEvent(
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
                navController.navigate(WebViewScreen.buildUrl(QueryParam("url", encodedUrl)))
            }

            12 -> {
                val source = f3 as String
                val course = f1 as CourseSearchModel
                val viewModel = f2 as CourseSearchViewModel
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
                val item = f1 as HomeScreenResponse.WebinarModel?
                val navController = f2 as NavController

                // Navigation happens before tracking. A null item gives a null slug, and every
                // tracked field becomes the text "null".
                navController.navigate(WebinarDetailScreen.buildUrl(QueryParam("slug", item?.slug)))
                val viewType = f4 as String?
                val viewModel = f3 as DashboardViewModel
                // trackWebinarIconClickEvent
                viewModel.onEvent(TrackWebinarIconClicked(
                    slugUrl = "${item?.slug}",
                    webinarName = "${item?.title}",
                    webinarDate = "${item?.date}",
                    webinarTime = "${item?.startTime}",
                    viewType = "$viewType",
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
                if (isConnected) {
                    // Here the slots differ from cases 8 and 11: f4 is the refresh callback and f3
                    // is the snackbar callback.
                    val onRefresh = f4 as (LearnerJobResponse.Item) -> Unit
                    val item = f2 as LearnerJobResponse.Item
                    onRefresh(item)
                } else {
                    val onDashboardNavigation = f3 as (SnackBarData) -> Unit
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

            18 -> {
                val handleEvent = f3 as JobDetailViewModel
                handleEvent.onAction(
                    SwitchShareLoading(
                        true
                    )
                )
                val dialog = f2 as MutableState<Boolean>
                // The share-loading event is sent on every click, but a share link is only
                // requested while the dialog flag is true. The flag is cleared before the request
                // starts.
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
                // Any case number outside 0..20 falls through to this city-selection handling. The
                // dropdown is hidden only after CityChanged has been sent.
                val focusManager = f2 as FocusManager
                focusManager.clearFocus()
                val item2 = f3 as AutocompleteResult
                val item = f1 as AddressViewModel
                val isCityDropdownVisible = f4 as (Boolean) -> Unit

                item.handleEvent(CityChanged(item2.text, isEdit = true))
                isCityDropdownVisible(false)
            }
        }
}
