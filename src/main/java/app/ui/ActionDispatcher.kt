/*
 * Turns a UI click into one of several actions chosen by an integer kind: sending an event to a
 * view model and navigating, resending a one-time code, opening a webinar recording, or continuing
 * a job application. Each ActionDispatcher stores the kind and five untyped slots. invoke() casts
 * the slots back to the types that kind expects and runs the matching branch, so the caller must
 * fill the slots in the order that branch reads them. The top-level factory functions fix that
 * order, and each of them puts the snack bar callback in the fourth slot and the Context in the
 * fifth.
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
import app.assessment.CounsellingViewModel
import app.assessment.SwitchShareLoadingState
import app.auth.OtpCodeChanged
import app.auth.OtpNoop
import app.auth.ProfileSendOtpEvent
import app.auth.ResendOtpEvent
import app.auth.ResendRegistrationOtp
import app.auth.ResendVerifySecondaryDetailsOTP
import app.auth.ResetPasswordViewModel
import app.coursedetail2.AddressViewModel
import app.coursedetail2.CheckoutViewModel
import app.coursedetail2.CityChanged2
import app.coursedetail2.CourseDetailViewModel
import app.coursedetail2.SwitchShareLoading
import app.home.BannerClickedEvent
import app.home.CourseCategory
import app.home.DashboardViewModel
import app.home.TrackAssessmentIconClicked
import app.home.TrackCourseClicked
import app.jobs.CheckContinueActivity
import app.jobs.GetApplicationStatus
import app.jobs.JobsFilterViewModel
import app.jobs.JobsViewModel
import app.jobs.LoadJobAction
import app.jobs.OnCompleteButtonClicked
import app.jobs.ResultCallbackHandler
import app.resume.landing.ResumeActionHandler
import com.dorreren.usermanagement.R
import app.jobs.TrackCareerCardClicked
import app.navigation.screens.AssessmentLandingScreen
import app.navigation.screens.CourseDetailScreen
import app.navigation.screens.JobDetailScreen
import app.navigation.screens.LmsWebViewScreen
import app.navigation.screens.PlatformFormScreen
import app.navigation.screens.QueryParam
import app.navigation.screens.WebViewScreen
import app.navigation.screens.withArgs
import app.enrollment.AutocompleteResult
import app.resume.landing.ResumeLandingViewModel
import app.snackbar.SnackBarPosition
import app.ui3.UiUtils
import app.webinar.ui.CompleteWebinarItem
import app.webinar.ui.OnboardingViewModel
import app.webinar.ui.uiState
import com.dorreren.usermanagement.data.model.CounsellingEntitlementModel
import com.dorreren.usermanagement.data.model.SnackBarData
import com.dorreren.usermanagement.data.model.UpcomingWebinarModel
import com.dorreren.usermanagement.data.model.response.DynamicMobileHomeResponse
import com.dorreren.usermanagement.data.model.response.HomeScreenResponse
import com.dorreren.usermanagement.data.model.response.LearnerJobResponse
import counselling.CounsellingLandingViewModel
import counselling.CounsellingSessionViewModel
import java.net.URLEncoder
import app.auth.ActionCallback
import app.auth.RecordingLinksCallback
import app.sms.SmsConsentListener
import com.google.android.gms.auth.api.phone.SmsRetriever
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.material3.SnackbarDuration

// Click action whose behaviour is selected by [kind]; the other fields hold the values captured for that action.
// Kinds 4 (a registered webinar's recording), 9 (the code screen's resend), 15 to 18 (the home feed's assessment, banner and course card taps) and 20 (an applied
// job's tap) and the view-model form are here; the other kinds and the fixed constructors (but kinds 4's and 20's, at the end) are in
// ActionDispatcherRest.kt (left out) until the classes they name compile.
class ActionDispatcher : Function0<Unit> {
    /**
     * Selects the branch of invoke(); a value that no branch matches makes invoke() do nothing.
     */
    internal val kind: Int

    /**
     * The five slots have no fixed type, and each branch casts them. For kind 20, first is the
     * job, second the JobsViewModel, third the NavController, fourth the snack bar callback and
     * fifth the Context. A mismatched slot fails with ClassCastException only when the action
     * runs, not at construction.
     */
    internal val first: Any?

    internal val second: Any?

    internal val third: Any?

    internal val fourth: Any?

    internal val fifth: Any?

    internal constructor(
        kind: Int,
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        fifth: Any?,
    ) {
        // Stores the arguments unchanged; nothing is checked until invoke().
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
        this.fifth = fifth
    }

    /**
     * Takes its arguments in a different order from the primary constructor: the third argument
     * becomes fifth, the fourth becomes third, the fifth becomes fourth, and kind comes last. A
     * call with kind first, like the factory functions below, uses the primary constructor
     * instead.
     */
    constructor(
        first: Any?,
        second: Any?,
        fifth: Any?,
        third: Any?,
        fourth: Any?,
        kind: Int
    ) : this(
        kind,
        first,
        second,
        third,
        fourth,
        fifth
    )

    /**
     * Because the casts are unchecked, the generic types of list and lambda slots are not verified
     * here; a wrong element or parameter type only fails later, where the value is used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            15 -> {
                // Kind 15 (assessment tap): first is a nullable list of assessments, second the
                // DashboardViewModel, third the NavController, fourth an optional JSON string and
                // fifth the AssessmentData.
                val assessments = first as List<DynamicMobileHomeResponse.AssessmentEntitlements.Assessment>?
                val dashboardViewModel = second as DashboardViewModel
                val assessmentData = fifth as HomeScreenResponse.AssessmentData

                // When the list has any entry, tracking uses the first assessment's mQuizId and
                // name. For a null or empty list it falls back to the name and slug from
                // AssessmentData, and toString() turns a null into the text "null".
                if (!assessments.isNullOrEmpty()) {
                    val assessmentName = assessments[0].assessmentDetails.attributes.assessmentName
                    val mQuizId = assessments[0].assessmentDetails.attributes.mQuizId
                    dashboardViewModel.onEvent(
                        TrackAssessmentIconClicked(mQuizId, assessmentName, "assessment")
                    )
                } else {
                    val assessmentName = assessmentData.assessmentName.toString()
                    val slug = assessmentData.slug.toString()
                    dashboardViewModel.onEvent(
                        TrackAssessmentIconClicked(slug, assessmentName, "assessment")
                    )
                }

                // Navigation always uses the AssessmentData slug, even when tracking used an
                // mQuizId.
                val slug = assessmentData.slug
                // The JSON is URL-encoded with UTF-8 so that characters such as &, = and / cannot
                // break the route's query string; for example {"a":1} becomes %7B%22a%22%3A1%7D.
                val dynamicMobileHomeJson = fourth as String?
                val encodedJson =
                    if (dynamicMobileHomeJson != null) URLEncoder.encode(dynamicMobileHomeJson, "UTF-8") else null
                val route = AssessmentLandingScreen.route.withArgs(
                    QueryParam("slug", slug),
                    QueryParam("dynamicMobileHomeJson", encodedJson)
                )
                (third as NavController).navigate(route)
            }

            // Kind 16 (banner tap): first is the DashboardViewModel, second the banner, third the
            // app NavController, fourth the NavController used for web and other links, and fifth
            // the business vertical.
            16 -> {
                val navController = third as NavController
                val banner = second as HomeScreenResponse.BannerModel

                // The event gets empty strings for a missing name or target, but all navigation
                // below is skipped when the target is null.
                val bannerName = banner.bannerName ?: ""
                val target = banner.target ?: ""
                (first as DashboardViewModel).onEvent(BannerClickedEvent(bannerName, target))

                val bannerTarget = banner.target
                if (bannerTarget != null) {
                    var uri = Uri.parse(bannerTarget)
                    val authority = uri.authority
                    // Only the first path segment decides routing; with no segments it is null and
                    // no special case matches.
                    val firstSegment = if (uri.pathSegments.size > 0) uri.pathSegments[0] else null
                    if (firstSegment == "see-all") {
                        uri = uri.buildUpon().appendQueryParameter("businessVertical", fifth as String?).build()
                    }

                    // NavController.navigate(Uri) throws IllegalArgumentException when no
                    // destination matches the link. It is caught and printed, so an unknown banner
                    // target leaves the screen as it is.
                    try {
                        val webNavController = fourth as NavController
                        if (uri.scheme == "tpro") {
                            when (authority) {
                                "course", "webinars", "profile" -> {
                                    when (firstSegment) {
                                        "my-learnings", "listing", "profile-page" -> navController.navigate(uri)
                                        else -> webNavController.navigate(uri)
                                    }
                                }

                                else -> webNavController.navigate(uri)
                            }
                        } else {
                            // Other schemes open WebViewScreen with the original target string, so
                            // the see-all parameter added above is not part of that URL.
                            webNavController.navigate(
                                WebViewScreen.route.withArgs(QueryParam("url", bannerTarget))
                            )
                        }
                    } catch (exception: IllegalArgumentException) {
                        exception.printStackTrace()
                    }
                }
            }

            17 -> {
                // Kinds 17 and 18 differ only in the course type: 17 casts second to an early and
                // executive education course, 18 to an SP course. In both, first is the
                // DashboardViewModel, third the NavController, fourth the CourseCategory and fifth
                // the business vertical.
                val businessVertical = fifth as String
                val course = second as HomeScreenResponse.EarlyAndExecutiveEducationCourse

                (first as DashboardViewModel).onEvent(TrackCourseClicked(course, businessVertical))

                // The detail route is built from the category's name and the course slug. The
                // event is sent before navigate, so it is sent even if navigate throws.
                val courseType = (fourth as CourseCategory).name
                val route = CourseDetailScreen.route.withArgs(
                    QueryParam("courseType", courseType),
                    QueryParam("slug", course.slug)
                )
                (third as NavController).navigate(route)
            }

            18 -> {
                val businessVertical = fifth as String
                val course = second as HomeScreenResponse.SPCourse

                (first as DashboardViewModel).onEvent(TrackCourseClicked(course, businessVertical))

                val courseType = (fourth as CourseCategory).name
                val route = CourseDetailScreen.route.withArgs(
                    QueryParam("courseType", courseType),
                    QueryParam("slug", course.slug)
                )
                (third as NavController).navigate(route)
            }

            // Kind 9 (resend one-time code): first is the ResetPasswordViewModel, second the
            // verification flow type, third a String read only by the profile flows, fourth the
            // snack bar callback and fifth the Context.
            9 -> {
                val context = fifth as Context
                val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val activeNetwork = manager.activeNetwork
                val showSnackBar = fourth as (SnackBarData) -> Unit
                val networkCapabilities =
                    if (activeNetwork != null) manager.getNetworkCapabilities(activeNetwork) else null

                // Online here means the active network has a Wi-Fi or cellular transport. No
                // active network, no capabilities, or another transport alone such as Ethernet
                // shows the no-connection snack bar instead.
                if (networkCapabilities != null &&
                    (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                        networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR))
                ) {
                    val resetPasswordViewModel = first as ResetPasswordViewModel
                    // An empty OtpCodeChanged is sent first, before any resend request is made.
                    resetPasswordViewModel.handleEvent(
                        OtpCodeChanged("")
                    )

                    val client = SmsRetriever.getClient(
                        context
                    )

                    // startSmsUserConsent(null) listens for the next incoming SMS from any sender.
                    // Starting it before the resend means the message sent in reply arrives while
                    // the listener is already active.
                    val task = client.startSmsUserConsent(
                        null
                    )
                    task.addOnCompleteListener(
                        SmsConsentListener(2)
                    )

                    // Each flow type maps to one resend event. Each gets an ActionCallback that
                    // shares the view model and snack bar callback and differs only in its
                    // integer. A flow type not listed sends no resend, although the code has
                    // already been cleared and consent started.
                    when (second as String) {
                        "EMAIL_ID_VERIFICATION" -> {
                            resetPasswordViewModel.handleEvent(
                                ResendVerifySecondaryDetailsOTP(
                                    "OTP_TYPE_EMAIL",
                                    ActionCallback(resetPasswordViewModel, showSnackBar as DispatchLambda, 3) as (Boolean, String?) -> Unit
                                )
                            )
                        }

                        "MOBILE_NUMBER_VERIFICATION" -> {
                            resetPasswordViewModel.handleEvent(
                                ResendVerifySecondaryDetailsOTP(
                                    "OTP_TYPE_PHONE",
                                    ActionCallback(resetPasswordViewModel, showSnackBar as DispatchLambda, 2) as (Boolean, String?) -> Unit
                                )
                            )
                        }

                        "FORGOT_PASSWORD_VERIFICATION", "EMAIL_PHONE_PASSWORD_RESET_REQUIRED" -> {
                            resetPasswordViewModel.handleEvent(
                                ResendOtpEvent(
                                    ActionCallback(resetPasswordViewModel, showSnackBar as DispatchLambda, 4) as (Boolean, String?) -> Unit
                                )
                            )
                        }

                        "REGISTRATION_VERIFICATION", "UNCONFIRMED_VERIFICATION" -> {
                            resetPasswordViewModel.handleEvent(
                                ResendRegistrationOtp(
                                    ActionCallback(resetPasswordViewModel, showSnackBar as DispatchLambda, 0) as (Boolean, String?) -> Unit
                                )
                            )
                        }

                        "PROFILE_OTP_TYPE_EMAIL_PHONE", "SECONDARY_DETAIL_VERIFICATION" -> {
                            // Only the profile flows send OtpNoop before their event, and only
                            // they read the third slot, cast to String.
                            resetPasswordViewModel.handleEvent(
                                OtpNoop
                            )
                            val onSuccess =
                                ActionCallback(resetPasswordViewModel, showSnackBar as DispatchLambda, 1) as (Boolean, String?) -> Unit
                            resetPasswordViewModel.handleEvent(
                                ProfileSendOtpEvent(
                                    third as String, onSuccess
                                )
                            )
                        }
                    }
                } else {
                    // This offline snack bar uses the info icon and true as the last SnackBarData
                    // argument, while kind 20's offline snack bar uses ic_error and false.
                    val message = context.getString(R.string.no_internet_connection)
                    showSnackBar.invoke(
                        SnackBarData(message, SnackBarPosition.TOP, SnackbarDuration.Short, R.drawable.snackbar_info_icon, true)
                    )
                }
            }


            // Kind 4 (webinar recording): first is the webinar, second the OnboardingViewModel,
            // third the callback that shows several links, fourth the snack bar callback and fifth
            // the Context.
            4 -> {
                val context = fifth as Context
                val webinar = first as UpcomingWebinarModel

                if (!webinar.recordingLink.isNullOrEmpty()) {
                    // recordingLink is split on commas: "a,b" gives two links and goes to the
                    // chooser callback, while "a" gives one link and opens directly.
                    val recordingLinks =
                        webinar.recordingLink?.split(",")

                    val webinarViewModel = second as OnboardingViewModel

                    // The user webinar with the same id supplies the status passed to the chooser;
                    // with no match the status is null.
                    val downloadedWebinar =
                        webinarViewModel.uiState.value.userWebinars
                            .firstOrNull {
                                webinar.webinarID == it.webinarId
                            }

                    if ((recordingLinks?.size ?: 0) > 1) {
                        // Several links: the callback lets the user pick one
                        (third as (UpcomingWebinarModel, List<String>, String?) -> Unit).invoke(
                            webinar, recordingLinks ?: emptyList(), downloadedWebinar?.status
                        )
                    } else {
                        // Single link: open it directly
                        webinarViewModel.onEvent(
                            CompleteWebinarItem(
                                webinar
                            )
                        )
                        // The single-link case marks the item complete before opening it, and
                        // opens the whole recordingLink string. If no app can handle the link,
                        // startActivity throws, and the exception is printed.
                        try {
                            val intent = Intent(
                                Intent.ACTION_VIEW
                            )
                            intent.data = Uri.parse(webinar.recordingLink)
                            context.startActivity(
                                intent
                            )
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                } else {
                    // A null or empty recordingLink shows this fixed message through the fourth
                    // slot, and nothing is marked complete.
                    val snackBarMessage = SnackBarData(
                        "Recording is not ready yet. Please try after some time",
                        SnackBarPosition.TOP,
                        SnackbarDuration.Short,
                        R.drawable.ic_error,
                        false
                    )

                    (fourth as (SnackBarData) -> Unit).invoke(snackBarMessage)
                }
            }

            // Kind 20 (job tap) uses the same Wi-Fi or cellular check as kind 9 before touching
            // the job.
            20 -> {
                val context = fifth as Context
                val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val activeNetwork = manager.activeNetwork
                val showSnackBar = fourth as (SnackBarData) -> Unit
                val networkCapabilities =
                    if (activeNetwork != null) manager.getNetworkCapabilities(activeNetwork) else null

                if (networkCapabilities != null &&
                    (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                        networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR))
                ) {
                    val job = first as LearnerJobResponse.Item
                    val applicationStatus = job.applicationStatus
                    val jobsViewModel = second as JobsViewModel

                    // Status 1 continues the application only when the job is not loading and
                    // continueButtonClick is false. Any other status, or either flag set, asks for
                    // the application status instead.
                    if (applicationStatus == 1 && !job.isLoading.value &&
                        !jobsViewModel.uiState.value.continueButtonClick
                    ) {
                        // CheckContinueActivity(true) is sent before LoadJobAction, and this
                        // branch is entered only while continueButtonClick reads false.
                        jobsViewModel.handleEvent(
                            CheckContinueActivity(true)
                        )
                        val jobId = job.jobId.toString()
                        // A scrapedJob of 0 gives job type "1"; any other value, for example 1,
                        // gives "2".
                        val jobType = if (job.scrapedJob == 0) {
                            "1"
                        } else {
                            "2"
                        }
                        // The job's id, not its jobId, is sent as muid, and both are passed as
                        // strings.
                        val muid = job.id.toString()
                        val navController = third as NavController
                        jobsViewModel.handleEvent(
                            LoadJobAction(
                                job,
                                jobId,
                                jobType,
                                muid,
                                ResultCallbackHandler(jobsViewModel, navController, job)
                            )
                        )
                    } else {
                        // Uses the same muid as the continue branch. ResumeActionHandler receives
                        // the view model, the job, the snack bar callback and the Context.
                        val muid = job.id.toString()
                        jobsViewModel.handleEvent(
                            GetApplicationStatus(
                                job,
                                muid,
                                ResumeActionHandler(jobsViewModel, job, showSnackBar as SnackBarCallback, context)
                            )
                        )
                    }
                } else {
                    val message = context.getString(R.string.no_internet_connection)
                    showSnackBar.invoke(
                        SnackBarData(message, SnackBarPosition.TOP, SnackbarDuration.Short, R.drawable.ic_error, false)
                    )
                }
            }

        }
    }
}

/**
 * Builds a kind 20 dispatcher, placing the job, view model, NavController, snack bar callback and
 * Context in slots one to five as invoke() reads them.
 */
fun ActionDispatcher(
    context: Context,
    job: LearnerJobResponse.Item,
    jobsViewModel: JobsViewModel,
    showSnackBar: SnackBarCallback,
    navController: NavController
): ActionDispatcher = ActionDispatcher(
    20,
    job,
    jobsViewModel,
    navController,
    showSnackBar,
    context
)

/**
 * Builds a kind 4 dispatcher with the webinar, view model, recording-links callback, snack bar
 * callback and Context in slots one to five.
 */
fun ActionDispatcher(
    webinar: UpcomingWebinarModel,
    webinarViewModel: OnboardingViewModel,
    showRecordingLinks: RecordingLinksCallback,
    context: Context,
    showSnackBar: SnackBarCallback
): ActionDispatcher = ActionDispatcher(
    4,
    webinar,
    webinarViewModel,
    showRecordingLinks,
    showSnackBar,
    context
)

/**
 * Lets the caller choose the kind and the second and third slots, with the view model first, the
 * snack bar callback fourth and the Context fifth; kind 9 fits this layout. The view model is
 * typed androidx.lifecycle.b0_2, so a branch that casts first to a specific view model fails at
 * run time if a different one is passed.
 */
fun ActionDispatcher(
    context: Context,
    viewModel: androidx.lifecycle.b0_2,
    second: Any?,
    third: Any?,
    showSnackBar: SnackBarCallback,
    kind: Int
): ActionDispatcher = ActionDispatcher(
    kind,
    viewModel,
    second,
    third,
    showSnackBar,
    context
)
