/*
 * Builds ActionDispatcher objects for several screens and runs the action their kind number
 * selects. Each factory passes a fixed kind and its five arguments to ActionDispatcher's first
 * constructor, reordered so that invokeRest's casts of first to fifth line up with them.
 * invokeRest branches on kind to send tracking and state events to a view model, navigate, build
 * share links, start a download or report that there is no connection. Every branch reads the
 * Context from fifth. A kind paired with values of the wrong types fails at its first cast with
 * ClassCastException.
 */
package app.ui

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import app.assessment.AssessmentViewModel
import app.assessment.CounsellingCityChanged
import app.assessment.CounsellingViewModel
import app.assessment.FlowSource
import app.assessment.SaveReportImageLambda
import app.assessment.SwitchShareLoadingState
import app.auth.ActionCallback
import app.auth.OtpCodeChanged
import app.auth.OtpNoop
import app.auth.ProfileSendOtpEvent
import app.auth.RecordingLinksCallback
import app.auth.ResendOtpEvent
import app.auth.ResendRegistrationOtp
import app.auth.ResendVerifySecondaryDetailsOTP
import app.auth.ResetPasswordViewModel
import app.coursedetail2.AddressViewModel
import app.coursedetail2.CheckoutCityChanged
import app.coursedetail2.CheckoutViewModel
import app.coursedetail2.CityChanged2
import app.coursedetail2.CourseDetailViewModel
import app.coursedetail2.SocialMediaClickedEvent
import app.coursedetail2.SwitchShareLoading
import app.downloads.DownloadManager2
import app.home.BannerClickedEvent
import app.home.CourseCategory
import app.home.DashboardViewModel
import app.home.TrackAssessmentIconClicked
import app.home.TrackCourseClicked
import app.jobs.BuildProfileViewModel
import app.jobs.CheckContinueActivity
import app.jobs.GetApplicationStatus
import app.jobs.JobsFilterViewModel
import app.jobs.JobsViewModel
import app.jobs.LoadJobAction
import app.jobs.OnCompleteButtonClicked
import app.jobs.ResultCallbackHandler
import app.jobs.TrackCareerCardClicked
import app.navigation.NavOptionsAction
import app.navigation.screens.AssessmentLandingScreen
import app.navigation.screens.CourseDetailScreen
import app.navigation.screens.JobDetailScreen
import app.navigation.screens.LmsWebViewScreen
import app.navigation.screens.PlatformFormScreen
import app.navigation.screens.QueryParam
import app.navigation.screens.WebViewScreen
import app.navigation.screens.withArgs
import app.enrollment.AutocompleteResult
import app.resume.landing.ResumeActionHandler
import app.resume.landing.ResumeLandingViewModel
import app.resume.landing.TrackBuildResumeEvent
import app.sms.SmsConsentListener
import app.snackbar.SnackBarPosition
import app.ui3.UiUtils
import app.webinar.ui.CompleteWebinarItem
import app.webinar.ui.OnboardingViewModel
import app.webinar.ui.RegistrationViewModel
import app.webinar.ui.WebinarCityChanged
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.dorreren.usermanagement.data.model.CounsellingEntitlementModel
import com.dorreren.usermanagement.data.model.SnackBarData
import com.dorreren.usermanagement.data.model.UpcomingWebinarModel
import com.dorreren.usermanagement.data.model.response.DynamicMobileHomeResponse
import com.dorreren.usermanagement.data.model.response.HomeScreenResponse
import com.dorreren.usermanagement.data.model.response.LearnerJobResponse
import counselling.CounsellingLandingViewModel
import counselling.CounsellingSessionViewModel
import counselling.JoinTapped
import java.net.URLEncoder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.material3.SnackbarDuration
import androidx.compose.ui.focus.FocusManager

/**
 * ActionDispatcher's constructors for kinds 1, 3, 7, 10, 21, and its kinds 0 to 14 (but 4 and 9), 19 and
 * the rest (any other number), moved here from ActionDispatcher.kt, every line kept, until the classes
 * they name compile (see README, "Out of the build"); the view-model form and kinds 4, 9 and 20 with their constructors are
 * back there. The constructors are factory functions over the class's first one.
 */
fun ActionDispatcher(
    networkConnectionViewModel: NetworkConnectionViewModel2,
    userReferralCode: String,
    coroutineScope: CoroutineScope,
    shareText: String,
    context: Context
): ActionDispatcher = ActionDispatcher(
    1,
    networkConnectionViewModel,
    userReferralCode,
    coroutineScope,
    shareText,
    context
)

/**
 * Kind 3: queryParams goes second and the NavController third, matching kind 3's casts. The
 * snackbar callback in fourth is called only when the device is offline.
 */
fun ActionDispatcher(
    context: Context,
    resumeViewModel: ResumeLandingViewModel,
    navController: NavController,
    queryParams: String,
    showSnackBar: SnackBarCallback
): ActionDispatcher = ActionDispatcher(
    3,
    resumeViewModel,
    queryParams,
    navController,
    showSnackBar,
    context
)

/**
 * Kind 21 has no branch of its own, so it runs the else branch. There, showLoadingDialog is
 * cleared through second, the NavController is third and the offline snackbar goes through fourth.
 */
fun ActionDispatcher(
    context: Context,
    showLoadingDialog: MutableState<Boolean>,
    buildProfileViewModel: BuildProfileViewModel,
    showSnackBar: (SnackBarData) -> Unit,
    navController: NavController
): ActionDispatcher = ActionDispatcher(
    21,
    buildProfileViewModel,
    showLoadingDialog,
    navController,
    showSnackBar,
    context
)

/**
 * Kind 7: the scope goes first, the download flag second, the launcher third and the download
 * manager fourth, as kind 7's branch casts them.
 */
fun ActionDispatcher(
    context: Context,
    coroutineScope: CoroutineScope,
    permissionLauncher: e.h_2<Array<String>>,
    downloadManager: DownloadManager2,
    isDownloading: MutableState<Boolean>
): ActionDispatcher = ActionDispatcher(
    7,
    coroutineScope,
    isDownloading,
    permissionLauncher,
    downloadManager,
    context
)

/**
 * Kind 10: the booked-expert flag is second and the entitlement third; both pass unchanged into
 * the JoinTapped event.
 */
fun ActionDispatcher(
    counsellingSessionViewModel: CounsellingSessionViewModel,
    counsellingEntitlementModel: CounsellingEntitlementModel,
    bookedExpertAvailable: MutableState<Boolean>,
    context: Context,
    showSnackBar: SnackBarCallback
): ActionDispatcher = ActionDispatcher(
    10,
    counsellingSessionViewModel,
    bookedExpertAvailable,
    counsellingEntitlementModel,
    showSnackBar,
    context
)

/**
 * Casts to MutableState<Boolean>, e.h_2<Array<String>> and function types cannot check their type
 * arguments at run time, so a wrong argument type only fails where the value is later used.
 */
@Suppress("UNCHECKED_CAST")
internal fun ActionDispatcher.invokeRest() {
        // The when branches on kind alone; every number without its own branch, 21 included, falls
        // to else.
        when (kind) {
            0 -> {
                val formViewModel = first as FormViewModel

                // Kind 0 acts only while the form reports isSubmitting as true. It then hides the
                // bottom sheet before sending the negative-feedback event, whose success action
                // carries the NavController, the snackbar callback and the Context.
                if (formViewModel.isSubmitting.value as Boolean) {
                    val showBottomSheet = second as MutableState<Boolean>
                    showBottomSheet.value = false

                    val context = fifth as Context

                    val navController = third as NavController

                    val showSnackBar = fourth as SnackBarCallback

                    formViewModel.onEvent(
                        AddNegativeFeedback(
                            FeedbackSuccessAction(navController, showSnackBar, context, 0)
                        )
                    )
                }
            }

            1 -> {
                val userReferralCode = second as String

                val networkConnectionViewModel = first as NetworkConnectionViewModel2

                // The referral code and the fixed label "Share" are tracked before the share task
                // is launched, so the click is recorded even if the task later fails.
                networkConnectionViewModel.onEvent(
                    ReferAndEarnShareClicked(userReferralCode, "Share")
                )

                val shareText = fourth as String

                val context = fifth as Context

                val coroutineScope = third as CoroutineScope

                coroutineScope.launch(block = ShareReferralTask(shareText, context, null))
            }

            // Kinds 2, 5, 8, 12 and 13 follow one pattern: clear focus, pass the picked place_id
            // and the Context to the screen's view model, then call fourth with false. Only kind 2
            // adds true to its CityChanged event.
            2 -> {
                (first as FocusManager).clearFocus()

                val placeId = (third as AutocompleteResult).place_id
                val context = fifth as Context

                (second as ProfileViewModel).onEvent(
                    CityChanged(context, placeId, true)
                )
                (fourth as (Boolean) -> Unit).invoke(false)
            }

            3 -> {
                val context = fifth as Context
                val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val activeNetwork = manager.activeNetwork
                // activeNetwork is null when there is no network; networkCapabilities then stays
                // null and the offline snackbar is shown.
                val networkCapabilities =
                    if (activeNetwork != null) manager.getNetworkCapabilities(activeNetwork) else null

                // Only a Wi-Fi or cellular transport counts as being online.
                if (networkCapabilities != null &&
                    (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                        networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR))
                ) {
                    val resumeViewModel = first as ResumeLandingViewModel

                    // If landingResponse or its attributes are null, toString() turns tagline and
                    // productNumber into the text "null", and that text is what gets tracked.
                    val tagline =
                        resumeViewModel.uiState.value.landingResponse?.attributes?.tagline.toString()
                    val uiState = resumeViewModel.uiState
                    val productNumber =
                        uiState.value.landingResponse?.attributes?.productNumber.toString()
                    resumeViewModel.onEvent(TrackBuildResumeEvent(productNumber, tagline))

                    val navController = third as NavController

                    val resumes = uiState.value.resumeEntitlements?.resume
                    // With at least one resume entitlement, the web view opens with caching off.
                    // Its URL ends in the first resume's productNumber and resumeId, so P1 and 7
                    // end the path with P1/7.
                    if (!resumes.isNullOrEmpty()) {
                        val resumeList = uiState.value.resumeEntitlements?.resume!!
                        val resumeProductNumber = resumeList[0].productNumber
                        val currentResumes = uiState.value.resumeEntitlements?.resume!!
                        val resumeUrl = "https://resume.learning.example/resume/" + resumeProductNumber + "/" +
                            currentResumes[0].resumeId

                        navController.navigate(
                            LmsWebViewScreen.route.withArgs(
                                QueryParam("url", resumeUrl),
                                QueryParam("enableCaching", false)
                            ),
                            NavOptionsAction(27)
                        )
                    } else {
                        // With no entitlement, the user goes to the platform form. productNo is
                        // passed as the raw nullable value, while activityId and title both carry
                        // productNumber as text and queryParams comes from second.
                        navController.navigate(
                            PlatformFormScreen.route.withArgs(
                                QueryParam(
                                    "productNo",
                                    uiState.value.landingResponse?.attributes?.productNumber
                                ),
                                QueryParam("isFrom", FlowSource.ResumeBuilder),
                                QueryParam(
                                    "activityId",
                                    uiState.value.landingResponse?.attributes?.productNumber.toString()
                                ),
                                QueryParam(
                                    "title",
                                    uiState.value.landingResponse?.attributes?.productNumber.toString()
                                ),
                                QueryParam("queryParams", second as String?)
                            )
                        )
                    }
                } else {
                    // This is the same top, short, failed-icon SnackBarData that kind 19 and the
                    // else branch build when offline.
                    val message = context.getString(R.string.no_internet_connection)
                    val snackBarMessage = SnackBarData(
                        message, SnackBarPosition.TOP, SnackbarDuration.Short, R.drawable.ic_Failed, false
                    )
                    (fourth as (SnackBarData) -> Unit).invoke(snackBarMessage)
                }
            }

            5 -> {
                (first as FocusManager).clearFocus()

                val placeId = (third as AutocompleteResult).place_id
                val context = fifth as Context

                (second as RegistrationViewModel).onEvent(
                    WebinarCityChanged(context, placeId)
                )
                (fourth as (Boolean) -> Unit).invoke(false)
            }

            6 -> {
                val assessmentViewModel = first as AssessmentViewModel
                // The loading flag is switched on before shareClicked is checked, so it is set
                // even when no link is built.
                assessmentViewModel.onEvent(SwitchShareLoadingState(true))

                val shareClicked = second as MutableState<Boolean>
                // shareClicked is cleared before link generation starts, so running the action
                // again while the flag is false builds no second link. The ResumeActionHandler
                // receives the same flag.
                if (shareClicked.value) {
                    shareClicked.value = false
                    // third is appended to the assessment path; a null value is concatenated as
                    // the text "null".
                    val urlToShare = "https://learning.example/assessment/" + (third as String?)
                    val coroutineScope = fourth as CoroutineScope
                    val context = fifth as Context

                    UiUtils.generateShareLink(
                        context,
                        urlToShare,
                        ResumeActionHandler(assessmentViewModel, coroutineScope, context, shareClicked, 2)
                    )
                }
            }

            7 -> {
                val context = fifth as Context

                val sdkInt = Build.VERSION.SDK_INT
                var permissionGranted = true
                // From API 30 (R) no storage permission is checked and the save starts at once. On
                // API 29 (Q) only READ_EXTERNAL_STORAGE must be granted, and below Q both read and
                // write must be.
                if (sdkInt < Build.VERSION_CODES.R) {
                    if (sdkInt >= Build.VERSION_CODES.Q) {
                        if (z1.h_2.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE) !=
                            PackageManager.PERMISSION_GRANTED
                        ) {
                            permissionGranted = false
                        }
                    } else {
                        val readGranted =
                            z1.h_2.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE) ==
                                PackageManager.PERMISSION_GRANTED
                        val writeGranted =
                            z1.h_2.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) ==
                                PackageManager.PERMISSION_GRANTED
                        if (!readGranted || !writeGranted) {
                            permissionGranted = false
                        }
                    }
                }

                // For example, on API 28 with read granted but write denied, permissionGranted is
                // false and both permissions are requested; nothing is saved until the action runs
                // again.
                if (permissionGranted) {
                    val downloadManager = fourth as DownloadManager2
                    val isDownloading = second as MutableState<Boolean>
                    (first as CoroutineScope).launch(
                        block = SaveReportImageLambda(downloadManager, context, isDownloading, null)
                    )
                } else if (sdkInt < Build.VERSION_CODES.R) {
                    // Request the storage permissions
                    (third as e.h_2<Array<String>>).a(
                        arrayOf(
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                        )
                    )
                }
            }

            8 -> {
                (first as FocusManager).clearFocus()

                val placeId = (third as AutocompleteResult).place_id
                val context = fifth as Context

                (second as CounsellingViewModel).onEvent(
                    CounsellingCityChanged(context, placeId)
                )
                (fourth as (Boolean) -> Unit).invoke(false)
            }

            10 -> {
                val showSnackBar = fourth as SnackBarCallback

                val context = fifth as Context

                // SnackBarAction binds the Context and the snackbar callback as the view model's
                // callback for when no result is available; JoinTapped carries it along with the
                // entitlement and the flag.
                val onResultNotAvailable = SnackBarAction(context, showSnackBar, 3)

                val counsellingEntitlementModel = third as CounsellingEntitlementModel

                val bookedExpertAvailable = second as MutableState<Boolean>

                (first as CounsellingSessionViewModel).handleEvent(
                    JoinTapped(
                        counsellingEntitlementModel,
                        bookedExpertAvailable,
                        onResultNotAvailable
                    )
                )
            }

            11 -> {
                val counsellingLandingViewModel = first as CounsellingLandingViewModel

                // This SwitchShareLoading is counselling's own event, not the coursedetail2 one
                // imported above; the share flow otherwise matches kind 6.
                counsellingLandingViewModel.onEvent(
                    counselling.SwitchShareLoading(true)
                )

                val shareClicked = second as MutableState<Boolean>
                if (shareClicked.value) {
                    shareClicked.value = false
                    val urlToShare = "https://learning.example/counselling/" + (third as String?)
                    val coroutineScope = fourth as CoroutineScope
                    val context = fifth as Context

                    UiUtils.generateShareLink(
                        context,
                        urlToShare,
                        ResumeActionHandler(counsellingLandingViewModel, coroutineScope, context, shareClicked, 4)
                    )
                }
            }

            // Kinds 12 and 13 call handleAction rather than onEvent, on AddressViewModel and
            // CheckoutViewModel respectively.
            12 -> {
                (first as FocusManager).clearFocus()

                val placeId = (third as AutocompleteResult).place_id
                val context = fifth as Context

                (second as AddressViewModel).handleAction(
                    CityChanged2(context, placeId)
                )
                (fourth as (Boolean) -> Unit).invoke(false)
            }

            13 -> {
                (first as FocusManager).clearFocus()

                val placeId = (third as AutocompleteResult).place_id
                val context = fifth as Context

                (second as CheckoutViewModel).handleAction(
                    CheckoutCityChanged(context, placeId)
                )
                (fourth as (Boolean) -> Unit).invoke(false)
            }

            14 -> {
                val courseDetailViewModel = first as CourseDetailViewModel
                // The share click is tracked, and loading switched on, before shareClicked is
                // looked at, in that order.
                courseDetailViewModel.onEvent(SocialMediaClickedEvent("share"))
                courseDetailViewModel.onEvent(SwitchShareLoading(true))

                val shareClicked = second as MutableState<Boolean>
                if (shareClicked.value) {
                    shareClicked.value = false
                    // The audience parameter comes from businessVertical: "EC" gives career, and
                    // any other value, null included, gives upskill.
                    val audience =
                        if (courseDetailViewModel.uiState.value.businessVertical == "EC") "career" else "upskill"
                    val urlToShare = "https://learning.example/online-courses/" + (third as String?) +
                        "?utm_campaign=enroll_now&audience=" + audience
                    val coroutineScope = fourth as CoroutineScope
                    val context = fifth as Context

                    UiUtils.generateShareLink(
                        context,
                        urlToShare,
                        ResumeActionHandler(courseDetailViewModel, coroutineScope, context, shareClicked, 5)
                    )
                }
            }

            19 -> {
                val context = fifth as Context
                val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val activeNetwork = manager.activeNetwork
                val networkCapabilities =
                    if (activeNetwork != null) manager.getNetworkCapabilities(activeNetwork) else null

                // This is the same Wi-Fi-or-cellular test as kind 3; when offline, nothing is
                // tracked and only the snackbar is shown.
                if (networkCapabilities != null &&
                    (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                        networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR))
                ) {
                    val job = second as LearnerJobResponse.Item

                    val jobTitle = job.jobTitle
                    val jobId = job.id.toString()
                    val companyName = job.companyName
                    val companyCity = job.locations.toString()
                    val skills = job.skills.toString()
                    // The two fields test scrapedJob differently: a value of 1 gives the scraped
                    // source and jobType "2", while 0 gives the employer source and jobType "1".
                    val jobSource = if (job.scrapedJob == 1) {
                        context.getString(R.string.scraped)
                    } else {
                        context.getString(R.string.employer)
                    }
                    val experience = job.experience.toString()
                    (first as JobsFilterViewModel).handleEvent(
                        TrackCareerCardClicked(jobTitle, jobId, companyName, companyCity, skills, experience, jobSource)
                    )

                    // jobId is passed as the raw id and jobName as the job title, alongside the
                    // jobType chosen above.
                    val route = JobDetailScreen.route.withArgs(
                        QueryParam("jobId", job.id),
                        QueryParam(
                            "jobType", if (job.scrapedJob == 0) {
                                "1"
                            } else {
                                "2"
                            }
                        ),
                        QueryParam("jobName", job.jobTitle)
                    )
                    (third as NavController).navigate(route)
                } else {
                    val message = context.getString(R.string.no_internet_connection)
                    val snackBarMessage = SnackBarData(
                        message, SnackBarPosition.TOP, SnackbarDuration.Short, R.drawable.ic_Failed, false
                    )
                    (fourth as (SnackBarData) -> Unit).invoke(snackBarMessage)
                }
            }

            else -> {
                val context = fifth as Context
                val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val activeNetwork = manager.activeNetwork
                val networkCapabilities =
                    if (activeNetwork != null) manager.getNetworkCapabilities(activeNetwork) else null

                // When online, the flag in second is cleared and OnCompleteButtonClicked is sent
                // with a NavigateAction bound to the NavController. When offline, the flag is left
                // as it was and only the snackbar is shown.
                if (networkCapabilities != null &&
                    (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                        networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR))
                ) {
                    (second as MutableState<Boolean>).value = false
                    val navController = third as NavController
                    (first as BuildProfileViewModel).onEvent(
                        OnCompleteButtonClicked(NavigateAction(navController, 26))
                    )
                } else {
                    val message = context.getString(R.string.no_internet_connection)
                    val snackBarMessage = SnackBarData(
                        message, SnackBarPosition.TOP, SnackbarDuration.Short, R.drawable.ic_Failed, false
                    )
                    (fourth as (SnackBarData) -> Unit).invoke(snackBarMessage)
                }
            }

        }
}
