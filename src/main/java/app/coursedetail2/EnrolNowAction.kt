/*
 * Handles a tap on the course's enrol or enquire button. It records a tracking event first, then
 * acts only when the course is not loading and the download dialog is closed. Four listed slugs
 * open an external admission page. For every other course, a logged-in user with Wi-Fi or cellular
 * access goes to the enquiry screen with course facts as query parameters, and anyone else starts
 * a profile fetch handled through LocateMeLambda. Course facts come from the early-career or
 * executive-education details, chosen by courseType.
 */
package app.coursedetail2

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import app.browser.BrowserLauncher
import androidx.compose.material3.SnackbarDuration
import app.navigation.screens.QueryParam
import app.navigation.screens.Screens
import app.support.AppHelpers
import app.ui.LocateMeLambda
import app.ui2.ScrollDirection
import com.dorreren.usermanagement.R
import com.dorreren.usermanagement.data.model.SnackBarData
import kotlinx.coroutines.CoroutineScope
import java.net.URLEncoder

/**
 * Implements Function0<Unit> so an instance can be passed wherever a () -> Unit click callback is
 * expected. isLoggedIn and browserLauncher are MutableState holders, so their values are read at
 * tap time.
 */
internal class EnrolNowAction(
    private val viewModel: CourseDetailViewModel2,
    private val courseType: String,
    private val context: Context,
    private val queryParams: String?,
    private val navigator: NavController,
    private val onAction: (SnackBarData) -> Unit,
    private val isLoggedIn: MutableState<Boolean?>,
    private val browserLauncher: MutableState<BrowserLauncher>,
    private val scope: CoroutineScope,
) : Function0<Unit> {
    override fun invoke() {
        // Only true counts as logged in; false and a still-unknown null both report "enrol_now"
        // and later take the profile-fetch branch.
        val action = if (isLoggedIn.value == true) "enquire_now" else "enrol_now"

        // Tracking fires before the guard below, so taps that are ignored while loading or while
        // the dialog is open are still recorded.
        viewModel.onAction(
            TrackCourseIntentClicked(
                courseType,
                action
            )
        )
        val uiState = viewModel.uiState.value
        if (!uiState.isCourseLoading && !uiState.isDownloadDialogVisible) {
            // "EC" selects the early-career details; any other value selects the
            // executive-education ones. Missing details give a null slug, which falls to the else
            // branch.
            val courseSlug: String? = if (courseType == "EC") {
                uiState.earlyCareerCourseDetails?.slug
            } else {
                uiState.executiveEducationCourseDetails?.slug
            }

            // Some partner programmes take enrolments on the institute's own admission site
            when {
                // Matching is exact string equality. These slugs skip the login and network checks
                // entirely, and the last two open the same page.
                courseSlug == "k-j-somaiya-institute-of-management-mba-for-working-executives" -> {
                    browserLauncher.value.openUrl(context, "https://apply.institute-one.example/")
                }
                courseSlug == "iim-kozhikode-executive-post-graduate-programme-in-management" -> {
                    browserLauncher.value.openUrl(
                        context,
                        "https://www.institute-two.example/programmes/admission-notification"
                    )
                }
                courseSlug == "university-of-hyderabad-diploma-in-project-management" -> {
                    browserLauncher.value.openUrl(context, "https://admissions.institute-three.example/")
                }
                courseSlug == "university-of-hyderabad-diploma-in-business-management" -> {
                    browserLauncher.value.openUrl(context, "https://admissions.institute-three.example/")
                }
                else -> {
                    if (isLoggedIn.value == true) {
                        val connectivityManager =
                            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                        val network = connectivityManager.activeNetwork
                        val capabilities =
                            if (network != null) connectivityManager.getNetworkCapabilities(network) else null
                        // Only Wi-Fi or cellular counts. No active network, no capabilities, or
                        // only another transport such as Ethernet leaves hasNetwork false.
                        val hasNetwork = capabilities?.let {
                            it.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                                    it.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                        } ?: false
                        // When offline, a short no-internet snackbar goes out through onAction and
                        // the method returns without navigating.
                        if (!hasNetwork) {
                            onAction(
                                SnackBarData(
                                    context.getString(R.string.no_internet_connection),
                                    ScrollDirection.TOP,
                                    SnackbarDuration.Short,
                                    R.drawable.snackbar_info_icon,
                                    true
                                )
                            )
                            return
                        }
                        val programNumber = getCourseId(viewModel, courseType)
                        val businessType = if (courseType == "EC")
                            uiState.earlyCareerCourseDetails?.businessType
                        else
                            uiState.executiveEducationCourseDetails?.businessType
                        // If getCourseId gives no program number, the tap ends here with no
                        // snackbar and no navigation.
                        if (programNumber == null) return
                        // Gives "EC" when the selected business type or the early-career course
                        // type equals "Early Career Courses", and "EE" otherwise. For example,
                        // courseType "EE" with no early-career details gives "EE".
                        val courseBusiness =
                            if (businessType == "Early Career Courses" || uiState.earlyCareerCourseDetails?.courseType == "Early Career Courses") "EC" else "EE"
                        // For EC, partner titles are joined with joinToString's default ", ", so
                        // partners "A" and "B" give "A, B". A null partner, a missing list or a
                        // missing institution title yields the text "null".
                        val institution = if (courseType == "EC")
                            uiState.earlyCareerCourseDetails?.recruitmentPartners?.joinToString { partner ->
                                partner?.title.toString()
                            }.toString()
                        else
                            uiState.executiveEducationCourseDetails?.institution?.title.toString()
                        val courseName = if (courseType == "EC")
                            // Form-style URL encoding turns spaces into "+" and escapes symbols,
                            // so "Data & AI" becomes "Data+%26+AI".
                            URLEncoder.encode("${uiState.earlyCareerCourseDetails?.title}", "UTF-8")
                        else
                            URLEncoder.encode(
                                "${uiState.executiveEducationCourseDetails?.title}",
                                "UTF-8"
                            )
                        // Always taken from the early-career details, whatever courseType is, and
                        // may be null.
                        val expectedSalary = uiState.earlyCareerCourseDetails?.expectedSalary
                        // Joins amount and unit with a space: duration 6 and period "Months" give
                        // "6 Months".
                        val duration =
                            if (courseType == "EC") "${viewModel.uiState.value.earlyCareerCourseDetails?.duration} ${viewModel.uiState.value.earlyCareerCourseDetails?.durationPeriod}" else "${viewModel.uiState.value.executiveEducationCourseDetails?.duration} ${viewModel.uiState.value.executiveEducationCourseDetails?.durationPeriod}"
                        // ["Finance", "Analytics"] gives "Finance, Analytics"; a missing list
                        // gives "null".
                        val category = if (courseType == "EC")
                            "${viewModel.uiState.value.earlyCareerCourseDetails?.categories?.joinToString(
                                ", "
                            )}"
                        else
                            "${viewModel.uiState.value.executiveEducationCourseDetails?.categories?.joinToString(
                                ", "
                            )}"
                        // Reorders the start date from year-month-day to day-month-year; a missing
                        // date is passed on as an empty string.
                        val courseStart = if (courseType == "EC")
                            AppHelpers.reformatDateDefault(
                                viewModel.uiState.value.earlyCareerCourseDetails?.startDate
                                    ?: "", "yyyy-MM-dd","dd-MM-yyyy")
                        else
                            AppHelpers.reformatDateDefault(
                                viewModel.uiState.value.executiveEducationCourseDetails?.startDate
                                    ?: "", "yyyy-MM-dd","dd-MM-yyyy")
                        // The template turns fees into its text form, and a missing fee becomes
                        // "null".
                        val coursePrice = if (courseType == "EC")
                            "${viewModel.uiState.value.earlyCareerCourseDetails?.fees}"
                        else
                            "${viewModel.uiState.value.executiveEducationCourseDetails?.fees}"
                        // The screen's own incoming queryParams string is forwarded as one more
                        // parameter alongside the course facts.
                        val route = Screens.EnquiryNow.createRoute(
                            QueryParam("programNumber", programNumber),
                            QueryParam("business", courseBusiness),
                            QueryParam("courseBrand", institution),
                            QueryParam("courseName", courseName),
                            QueryParam("expectedSalary", expectedSalary),
                            QueryParam("courseDuration", duration),
                            QueryParam("category", category),
                            QueryParam("courseStart", courseStart),
                            QueryParam("coursePrice", coursePrice),
                            QueryParam("queryParams", queryParams)
                        )
                        navigator.navigate(route)
                    } else {
                        // This branch covers false or null. The profile request carries a
                        // LocateMeLambda built from this action's context, navigator, snackbar
                        // callback and scope, and no navigation happens directly here.
                        viewModel.onAction(
                            GetUserProfileData(
                                LocateMeLambda(
                                    context,
                                    courseType,
                                    queryParams,
                                    viewModel,
                                    navigator,
                                    onAction,
                                    scope
                                )
                            )
                        )
                    }
                }
            }
        }
    }
}
