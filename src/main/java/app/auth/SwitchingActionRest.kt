/*
 * Builds SwitchingAction instances for particular case indexes and runs the matching work in
 * invokeRest. Each factory takes typed arguments and reorders them into the untyped slots (primary
 * to senary) of a seven-argument SwitchingAction call, with caseIndex first. invokeRest switches
 * on caseIndex and casts those slots back to the types that branch expects, so a factory's
 * argument types and its branch's casts must stay in step, or invoke throws ClassCastException.
 * Six of the nine branches first check for an active Wi-Fi or cellular network. When online they
 * send an event to a view model and may navigate; when offline they hand a SnackBarData to the
 * quinary slot. Shared state travels in MutableState and Ref holders passed through the slots and
 * written by the branches.
 */
package app.auth

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState as b0_2
import androidx.compose.runtime.MutableFloatState
import android.content.Context
import android.net.ConnectivityManager
import app.callbacks.CourseDetailViewModelCallback
import app.coursedetail.ActionSource
import app.coursedetail2.CourseDetailUiState
import app.coursedetail2.SPCCourseDetailUIState
import app.coursedetail2.CourseDetailViewModel
import app.coursedetail2.CourseDetailViewModel2
import app.coursedetail2.CourseDetailViewModelCallback2
import app.coursedetail2.NavigationCallback
import app.coursedetail2.PaymentUrlCallback
import app.coursedetail2.SwitchShareLoading2
import app.coursedetail2.TrackSocialMediaClicked
import app.coursedetail2.VerifyEmailClickedEvent
import counselling.CounsellingCategoryViewModel
import app.counselling.CounsellingCategoryViewModel2
import counselling.CounsellingLandingState
import counselling.TrackCounsellingListingDetailsClickEvent
import app.counselling.WebinarCard
import app.enrollment.UserType
import app.home.DashboardViewModel
import app.home.FeePaymentUrlHandler
import app.home.LetsLearnItemClicked
import app.home.PermissionRequestCallback
import app.home.SeeAllClicked
import app.jobs.ErrorHandler
import app.jobs.ExperienceUpdated
import app.jobs.JobsFilterViewModel
import app.jobs.SuspendActionLambda
import installment.ui.PayAtOnceClicked
import app.payments.PaymentsViewModel
import app.navigation.screens.CommonSeeAllScreen
import app.navigation.screens.CounsellingLandingScreen
import app.navigation.screens.CounsellingProductsScreen
import app.navigation.screens.HomeSearchScreen
import app.navigation.screens.QueryParam
import app.ui2.ScrollDirection
import app.ui3.UiUtils
import com.dorreren.usermanagement.R
import com.dorreren.usermanagement.data.model.SnackBarData
import com.dorreren.usermanagement.data.model.response.CounsellingResponse
import com.dorreren.usermanagement.data.model.response.DynamicMobileHomeResponse
import com.dorreren.usermanagement.data.model.response.HomeScreenResponse
import com.dorreren.usermanagement.data.model.response.MyPaymentsResponse
import com.dorreren.usermanagement.data.model.response.UserRecentActivityResponse
import e.h_2
import androidx.compose.ui.focus.FocusManager
import kotlinx.coroutines.CoroutineScope
import tc.O_2
import v3.r_2
import threading.internal.f_2
import kotlin.jvm.internal.Ref

/**
 * SwitchingAction's constructors for cases 2, 4, 7, 8, 9 and the else branch, and its cases 0 to 4,
 * 7 to 9 and else, moved here from SwitchingAction.kt, every line kept, until the classes they name
 * compile (see README, "Out of the build"). The constructors are factory functions over the class's first one.
 */
fun SwitchingAction(
    quinary: ActionSource,
    secondary: Context,
    senary: String?,
    primary: CourseDetailViewModel,
    quaternary: r_2,
    tertiary: f_2
): SwitchingAction = SwitchingAction(4, primary, secondary, tertiary, quaternary, quinary, senary)

/**
 * Feeds case 7 or the else branch, whichever caseIndex the caller passes; both read a
 * PaymentsViewModel from tertiary and a MutableState from senary. In case 7 secondary must be an
 * UpCommingPayments.Payment, and in the else branch an Installment.
 */
fun SwitchingAction(
    primary: Context,
    secondary: Any?,
    tertiary: PaymentsViewModel,
    quinary: ActionSource,
    senary: b0_2<*>,
    quaternary: r_2,
    caseIndex: Int
): SwitchingAction = SwitchingAction(caseIndex, primary, secondary, tertiary, quaternary, quinary, senary)

/**
 * Feeds case 2: tertiary is the slug used in navigation and senary is the queryParams value. The
 * parameter order differs from the slot order, and the call rearranges them.
 */
fun SwitchingAction(
    primary: Context,
    secondary: CounsellingCategoryViewModel2,
    quaternary: r_2,
    tertiary: String?,
    senary: String?,
    quinary: ActionSource
): SwitchingAction = SwitchingAction(2, primary, secondary, tertiary, quaternary, quinary, senary)

/**
 * Feeds case 9: tertiary must be the Installment and senary the DueInstallment; both are read only
 * when online.
 */
fun SwitchingAction(
    primary: Context,
    secondary: PaymentsViewModel,
    tertiary: MyPaymentsResponse.StudentInstallments.Installment,
    senary: MyPaymentsResponse.StudentInstallments.DueInstallment,
    quinary: ActionSource,
    quaternary: r_2
): SwitchingAction = SwitchingAction(9, primary, secondary, tertiary, quaternary, quinary, senary)

/**
 * Feeds case 8, where tertiary is cast to CoroutineScope, quaternary supplies the experience value
 * and senary the SheetState.
 */
fun SwitchingAction(
    primary: JobsFilterViewModel,
    secondary: Context,
    tertiary: f_2,
    quinary: ActionSource,
    quaternary: MutableFloatState,
    senary: SheetState
): SwitchingAction = SwitchingAction(8, primary, secondary, tertiary, quaternary, quinary, senary)


/**
 * Several branches shadow slot names with locals that hold a different slot. In case 4, for
 * example, the local tertiary holds the quaternary slot. When tracing values, follow the casts,
 * not the names.
 */
internal fun SwitchingAction.invokeRest() {
        // The else branch catches 5, 6 and any index other than 0 to 4 and 7 to 9.
        when (caseIndex) {
            0 -> {
                // clearFocus runs on the primary slot before any other slot is cast, so it happens even
                // if a later cast throws.
                (primary as FocusManager).clearFocus()
                // All five slots are cast before SignInResultHandler is built. A wrong slot type
                // therefore throws after focus is cleared but before any event reaches the view
                // model.
                val eventLogger = quinary as ActionSource
                val contactTimeNotAnswer = tertiary as Ref.BooleanRef
                val authViewModel = secondary as ConfirmCodeContinuation
                val navController = quaternary as r_2
                val timeNotAttempted = senary as () -> Unit
                val actionResultCallback = SignInResultHandler(
                    contactTimeNotAnswer,
                    authViewModel,
                    navController,
                    timeNotAttempted,
                    eventLogger
                )
                // The handler is not called here; it goes inside SignInContinuation to the view
                // model, which decides when the result is routed.
                authViewModel.onEvent(SignInContinuation(actionResultCallback))
            }
            1 -> {
                val context = primary as Context
                // "connectivity" is the value of Context.CONNECTIVITY_SERVICE. Each
                // online-checking branch repeats this lookup and transport test, so a change to
                // the rule must be made in every copy.
                val connectivityManager =
                    context.getSystemService("connectivity") as ConnectivityManager
                // Wi-Fi (1) or cellular (0) transport counts as online
                val nwAndCapabilities =
                    connectivityManager.activeNetwork?.takeIf { nw ->
                        connectivityManager.getNetworkCapabilities(nw)
                            ?.run {
                                hasTransport(1) ||
                                        hasTransport(0)
                            }
                            ?: false
                    }
                // nwAndCapabilities is non-null only if there is an active network, it reports
                // capabilities, and it has one of those two transports. An active network with
                // neither transport, such as Ethernet alone, is treated as offline.
                if (nwAndCapabilities !== null) {
                    val counsellingResponse = tertiary as CounsellingResponse
                    // If sfTitle or slug is null, toString gives the text "null", and that text
                    // goes to the analytics event.
                    val title = counsellingResponse.attributes.sfTitle.toString()
                    val slug = counsellingResponse.attributes.slug.toString()
                    val categoryViewModel = secondary as CounsellingCategoryViewModel
                    val onWebinarCardClickEvent = WebinarCard(title, slug)
                    // The webinar click is reported before navigation starts, and only when
                    // online.
                    categoryViewModel.onEvent(onWebinarCardClickEvent)

                    val ifGreaterThanZeroPart1 = CounsellingLandingScreen.INSTANCE
                    val listData = counsellingResponse.attributes.counsellingSessions
                    val sessionData = listData?.data
                    // The first session's number is used. Example: with counsellingSessions null,
                    // or an empty data list, productNo becomes "".
                    val counsellingNumber =
                        if (sessionData != null && sessionData.isNotEmpty()) {
                            sessionData.get(0).attributes.sfCounsellingNumber
                        } else ""
                    val pairs1 = arrayOf(
                        QueryParam("productNo", counsellingNumber),
                        QueryParam("slug", counsellingResponse.attributes.slug),
                        QueryParam("queryParams", senary as String?)
                    )
                    val url = ifGreaterThanZeroPart1.withArgs(*pairs1)
                    val navController = quaternary as r_2
                    r_2.s(
                        navController,
                        url,
                        null,
                        6
                    )
                } else {
                    // Offline: a short top snackbar with the connection message goes to the
                    // quinary slot, which must be a one-argument function. No event or navigation
                    // happens.
                    val data = SnackBarData(
                        context.getString(R.string.pleaseCheckInternetConnection),
                        ScrollDirection.TOP,
                        SnackbarDuration.Short,
                        R.drawable.info_icon, false
                    )
                    (quinary as (Any) -> Unit).invoke(data)
                }
            }
            2 -> {
                val context = primary as Context
                val connectivityManager =
                    context.getSystemService("connectivity") as ConnectivityManager
                val nwAndCapabilities =
                    connectivityManager.activeNetwork?.takeIf { nw ->
                        connectivityManager.getNetworkCapabilities(nw)
                            ?.run {
                                hasTransport(1) ||
                                        hasTransport(0)
                            }
                            ?: false
                    }
                if (nwAndCapabilities !== null) {
                    val categoryViewModel = secondary as CounsellingCategoryViewModel2
                    // When counsellingDetails is null, the safe call yields null and toString
                    // turns it into the text "null". The tracking event is still sent with that
                    // value.
                    val titleAnalytics =
                        (categoryViewModel.uiState.d.value as CounsellingLandingState).counsellingDetails?.sfTitle.toString()
                    val slugAnalytics =
                        (categoryViewModel.uiState.d.value as CounsellingLandingState).counsellingDetails?.slug.toString()
                    val onWebinarCardClickEvent =
                        TrackCounsellingListingDetailsClickEvent(titleAnalytics, slugAnalytics)
                    categoryViewModel.onEvent(onWebinarCardClickEvent)

                    val ifGreaterThanZeroPart1 = CounsellingProductsScreen.INSTANCE
                    // sfTitle is read from uiState again rather than reusing titleAnalytics. The
                    // slug here comes from the tertiary slot, not from counsellingDetails, so the
                    // tracked slug and the navigated slug can differ.
                    val pairs1 = arrayOf(
                        QueryParam(
                            "sfTitle",
                            (categoryViewModel.uiState.d.value as CounsellingLandingState)
                                .counsellingDetails
                                ?.sfTitle
                                .toString()
                        ),
                        QueryParam("slug", tertiary as String?),
                        QueryParam("queryParams", senary as String?)
                    )
                    val url = ifGreaterThanZeroPart1.withArgs(*pairs1)
                    val navController = quaternary as r_2
                    r_2.s(
                        navController,
                        url,
                        null,
                        6
                    )
                } else {
                    // Same offline path as case 1.
                    val data = SnackBarData(
                        context.getString(R.string.pleaseCheckInternetConnection),
                        ScrollDirection.TOP,
                        SnackbarDuration.Short,
                        R.drawable.info_icon, false
                    )
                    (quinary as (Any) -> Unit).invoke(data)
                }
            }
            3 -> {
                // From here on, secondary means the course type string, not the slot.
                val secondary = secondary as String?
                val trackId =
                    TrackSocialMediaClicked(secondary, "share")
                val courseDetailViewModel = primary as CourseDetailViewModel2
                courseDetailViewModel.onEvent(trackId)
                // Share tracking and the loading switch are sent whether or not the flag below is
                // set.
                courseDetailViewModel.onEvent(SwitchShareLoading2(true))
                val switchJoinNow = tertiary as b0_2<Boolean>
                // The flag is cleared before the URL opens, so a second invoke made while it is
                // false only tracks and does not open the page again.
                if (switchJoinNow.value) {
                    switchJoinNow.value = false
                    // Example: secondary "EC" gives "early-career"; any other value, null
                    // included, gives "executive-education".
                    val businessVertical =
                        if (secondary == "EC") "early-career" else "executive-education"
                    // The audience comes from uiState's secondaryDetail, not from secondary, so it
                    // can disagree with the vertical. For instance, secondary "EC" with
                    // secondaryDetail null gives "early-career" with "upskill".
                    val screenSplitAudience =
                        if ((courseDetailViewModel.uiState.d.value as CourseDetailUiState).secondaryDetail ==
                            "EC"
                        )
                            "career"
                        else
                            "upskill"
                    // A null senary is appended as the text "null" in the path.
                    val s = buildString {
                        append("https://learning-portal.example/")
                        append(businessVertical)
                        append("/")
                        append(senary as String?)
                        append("?utm_campaign=enroll_now&audience=")
                        append(screenSplitAudience)
                    }
                    val coroutineScope = quinary as f_2
                    val contextT = quaternary as Context
                    // The ActionSource handed to openUrl receives the same MutableState that was
                    // just set to false.
                    UiUtils.openUrl(
                        contextT,
                        s,
                        ActionSource(
                            courseDetailViewModel,
                            coroutineScope,
                            secondary,
                            contextT,
                            switchJoinNow
                        )
                    )
                }
            }
            4 -> {
                val courseDetailViewModel = primary as CourseDetailViewModel
                // Whether the email is verified decides which of the two events below is sent;
                // exactly one is sent per invoke.
                val emailVerified =
                    (courseDetailViewModel.uiState.d.value as SPCCourseDetailUIState).isEmailVerified
                val secondary = secondary as Context
                // The tertiary slot must pass this CoroutineScope cast and also the f_2 casts below, or
                // invoke throws ClassCastException.
                val coroutineScope = tertiary as CoroutineScope
                // Locals from here rename slots: tertiary is the quaternary slot and quaternary is
                // the ActionSource from quinary.
                val tertiary = quaternary as r_2
                val quaternary = quinary as ActionSource
                // Unverified users get a VerifyEmailClickedEvent, and the payment URL request is
                // skipped.
                if (!emailVerified) {
                    val viewModelCallback = CourseDetailViewModelCallback(
                        coroutineScope as f_2,
                        tertiary,
                        courseDetailViewModel,
                        quaternary,
                        3
                    )
                    val verifyEmailClickedEvent =
                        VerifyEmailClickedEvent(
                            secondary,
                            viewModelCallback
                        )
                    courseDetailViewModel.onEvent(verifyEmailClickedEvent)
                } else {
                    // The mobile number may be null; it is passed to the callback unchanged.
                    val mobileNumber = senary as String?
                    val courseDetailViewModelCallback2 = CourseDetailViewModelCallback2(
                        quaternary,
                        secondary,
                        mobileNumber,
                        courseDetailViewModel,
                        tertiary,
                        coroutineScope as f_2,
                    )
                    val paymentUrlCallback =
                        PaymentUrlCallback(
                            secondary,
                            courseDetailViewModelCallback2,
                        )
                    courseDetailViewModel.onEvent(paymentUrlCallback)
                }
            }
            // Pays an upcoming dashboard payment when online.
            7 -> {
                val context = primary as Context
                val connectivityManager =
                    context.getSystemService("connectivity") as ConnectivityManager
                val nwAndCapabilities =
                    connectivityManager.activeNetwork?.takeIf { nw ->
                        connectivityManager.getNetworkCapabilities(nw)
                            ?.run {
                                hasTransport(1) ||
                                        hasTransport(0)
                            }
                            ?: false
                    }
                if (nwAndCapabilities !== null) {
                    val secondaryDuesDue = secondary as DynamicMobileHomeResponse.UpCommingPayments.Payment
                    val programNo = secondaryDuesDue.programNo
                    val senary = senary as b0_2<String?>
                    // The holder is set to the raw programNo, null included, before the event is
                    // sent. The event itself gets "" in place of null.
                    senary.value = programNo
                    val programNo1 = secondaryDuesDue.programNo ?: ""
                    // studentEnrollEMI and balanceAmt pass through toString, so a null becomes the
                    // text "null" rather than a default.
                    val explicitGuest =
                        secondaryDuesDue.studentEnrollEMI.toString()
                    val remainingFee = secondaryDuesDue.balanceAmt.toString()
                    // The handler gets the same MutableState and the navigation slot, with flag 0;
                    // the else branch passes 1.
                    val logging =
                        FeePaymentUrlHandler(
                            quaternary as r_2,
                            senary,
                            0
                        )
                    val payAtOnceClicked = PayAtOnceClicked(
                        programNo1,
                        explicitGuest,
                        remainingFee,
                        logging
                    )
                    // Although named dashboardViewModel, this is the PaymentsViewModel from the
                    // tertiary slot.
                    val dashboardViewModel = tertiary as PaymentsViewModel
                    dashboardViewModel.onEvent(payAtOnceClicked)
                } else {
                    // Same offline path as case 1.
                    val data = SnackBarData(
                        context.getString(R.string.pleaseCheckInternetConnection),
                        ScrollDirection.TOP,
                        SnackbarDuration.Short,
                        R.drawable.info_icon, false
                    )
                    (quinary as (Any) -> Unit).invoke(data)
                }
            }
            8 -> {
                // ExperienceUpdated is sent before the online check, so it is recorded even when
                // offline. The MutableFloatState value goes through toInt() before becoming text.
                val secondaryValue =
                    (quaternary as MutableFloatState).floatValue.toInt().toString()
                // Example: a floatValue of 3.7 becomes 3 and is sent as "3"; toInt truncates
                // toward zero.
                val trackId = ExperienceUpdated(secondaryValue)
                val jobsFilterViewModel = primary as JobsFilterViewModel
                jobsFilterViewModel.onEvent(trackId)
                val context = secondary as Context
                val connectivityManager =
                    context.getSystemService("connectivity") as ConnectivityManager
                val nwAndCapabilities =
                    connectivityManager.activeNetwork?.takeIf { nw ->
                        connectivityManager.getNetworkCapabilities(nw)
                            ?.run {
                                hasTransport(1) ||
                                        hasTransport(0)
                            }
                            ?: false
                    }
                if (nwAndCapabilities !== null) {
                    val actionSource = senary as SheetState
                    val runSuspendLambda = SuspendActionLambda(actionSource, null)
                    val async = O_2.o(tertiary as CoroutineScope, null, null, runSuspendLambda, 3)
                    // The ErrorHandler gets the same SheetState and the view model. None of this runs
                    // when offline.
                    async.V(ErrorHandler(actionSource, jobsFilterViewModel, 1))
                } else {
                    // Same offline path as case 1; the ExperienceUpdated event above has already
                    // been sent.
                    val data = SnackBarData(
                        context.getString(R.string.pleaseCheckInternetConnection),
                        ScrollDirection.TOP,
                        SnackbarDuration.Short,
                        R.drawable.info_icon, false
                    )
                    (quinary as (Any) -> Unit).invoke(data)
                }
            }
            // Pays a due installment from the payments list when online.
            9 -> {
                val context = primary as Context
                val connectivityManager =
                    context.getSystemService("connectivity") as ConnectivityManager
                val nwAndCapabilities =
                    connectivityManager.activeNetwork?.takeIf { nw ->
                        connectivityManager.getNetworkCapabilities(nw)
                            ?.run {
                                hasTransport(1) ||
                                        hasTransport(0)
                            }
                            ?: false
                    }
                if (nwAndCapabilities !== null) {
                    val tertiary = tertiary as MyPaymentsResponse.StudentInstallments.Installment
                    val programNo = tertiary.programNo ?: ""
                    val senary = senary as MyPaymentsResponse.StudentInstallments.DueInstallment
                    // Unlike case 7, nulls get defaults here. Example: studentenrollEmi null and
                    // balanceamt 1500 give "0" and "1500"; a null balance gives "".
                    val i = senary.studentenrollEmi?.toString() ?: "0"
                    val j = senary.balanceamt?.toString() ?: ""
                    val quaternary = quaternary as r_2
                    // The continuation receives only the navigation slot and the number 2; none of
                    // the MutableState holders used in case 7 and the else branch are involved.
                    val confirmCodeContinuation =
                        NavigationCallback(
                            quaternary, 2
                        )
                    val payAtOnceClicked =
                        PayAtOnceClicked(
                            programNo,
                            i,
                            j,
                            confirmCodeContinuation
                        )
                    val secondary = secondary as PaymentsViewModel
                    secondary.onEvent(payAtOnceClicked)
                } else {
                    // Same offline path as case 1.
                    val data = SnackBarData(
                        context.getString(R.string.pleaseCheckInternetConnection),
                        ScrollDirection.TOP,
                        SnackbarDuration.Short,
                        R.drawable.info_icon, false
                    )
                    (quinary as (Any) -> Unit).invoke(data)
                }
            }
            else -> {
                val context = primary as Context
                val connectivityManager =
                    context.getSystemService("connectivity") as ConnectivityManager
                val nwAndCapabilities =
                    connectivityManager.activeNetwork?.takeIf { nw ->
                        connectivityManager.getNetworkCapabilities(nw)
                            ?.run {
                                hasTransport(1) ||
                                        hasTransport(0)
                            }
                            ?: false
                    }
                if (nwAndCapabilities !== null) {
                    // The secondary slot must be an Installment here, whereas case 9 reads the
                    // Installment from tertiary.
                    val secondary = secondary as MyPaymentsResponse.StudentInstallments.Installment
                    val programNo = secondary.programNo
                    val senary = senary as b0_2<String?>
                    // As in case 7, the holder gets the possibly null programNo before the event,
                    // while the event uses "" in place of null.
                    senary.value = programNo
                    val programNo1 = secondary.programNo ?: ""
                    val quaternary = quaternary as r_2
                    val paymentUrlNulCallBack =
                        FeePaymentUrlHandler(
                            quaternary,
                            senary,
                            1,
                        )
                    // The EMI and balance are always "0" and "" in this branch, whatever the
                    // installment holds.
                    val payAtOnceClicked = PayAtOnceClicked(
                        programNo1,
                        "0",
                        "",
                        paymentUrlNulCallBack
                    )
                    val tertiary = tertiary as PaymentsViewModel
                    tertiary.onEvent(payAtOnceClicked)
                } else {
                    // Same offline path as case 1.
                    val data = SnackBarData(
                        context.getString(R.string.pleaseCheckInternetConnection),
                        ScrollDirection.TOP,
                        SnackbarDuration.Short,
                        R.drawable.info_icon, false
                    )
                    (quinary as (Any) -> Unit).invoke(data)
                }
            }
        }
}
