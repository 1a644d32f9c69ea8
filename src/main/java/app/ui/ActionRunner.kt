/*
 * Runs one of several click actions, chosen by an integer case, after first checking connectivity
 * in most of them. The two top-level factory functions fill the generic slots in the order their
 * case expects. Because the class is a () -> Unit, it can be handed straight to a click handler.
 * When invoked, each case casts the slots back to concrete types, then sends an event to a view
 * model, navigates to a route built from QueryParam pairs, or reports through a snackbar callback.
 * Nothing is checked at construction, so slot order in a factory and in its case must match.
 */
package app.ui

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.compose.runtime.MutableState
import app.assessment.AssessmentViewModel
import app.assessment.FlowSource
import app.assessment.TakeAssessmentClicked
import app.assessment.VerificationResultHandler
import app.auth.AuthFlowCombiner
import app.auth.EmailMobileLinkVerifyClicked
import app.auth.ErrorDialogListener
import app.auth.OtpCodeChanged
import app.auth.OtpVerifyEvent
import app.auth.ResetPasswordViewModel
import app.auth.SetPasswordConfirmOTP
import app.auth.VerifyClicked
import androidx.compose.material3.SnackbarDuration
import app.coursedetail2.CourseDetailViewModel2
import app.coursedetail2.VerifyEmailClicked
import app.coursedetail2.VerifyPhoneClickedEvent
import androidx.navigation.NavController
import app.navigation.screens.AssessmentReportScreen
import app.navigation.screens.LmsWebViewScreen
import app.navigation.screens.PaymentDetailsScreen
import app.navigation.screens.PlatformFormScreen
import app.navigation.screens.QueryParam
import app.navigation.screens.ResetPasswordScreen
import app.navigation.screens.ScheduleAppointmentScreen
import app.navigation.screens.WebViewScreen
import app.payment.ActionType2
import app.payment.CourseViewModel
import app.payment.MarkWebinarCompleted
import app.payment.VerifyTokenAndRefreshState
import app.ui2.ScrollDirection
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.SettingsClient
import com.dorreren.usermanagement.data.model.SnackBarData
import com.dorreren.usermanagement.data.model.request.JobApplySubmitObject
import com.dorreren.usermanagement.data.model.response.AssessmentDetails
import com.dorreren.usermanagement.data.model.response.CounsellingProduct
import com.dorreren.usermanagement.data.model.response.UserRecentActivityResponse
import counselling.BookingAction
import app.jobapply.JobApplyViewModel3
import app.jobapply.SubmitClicked4
import app.jobs.ResultCallbackHandler
import kotlinx.coroutines.CoroutineScope
import onboarding.AddressViewModel
import java.net.URLEncoder
import app.R
import app.coursedetail2.phoneCode
import app.ui2.shortCode

/**
 * Builds a case 6 runner. selectedAction goes to target, viewModel to data1, navController to
 * data2, and onAction to data3, which case 6 uses as the snackbar callback. action goes to data4,
 * and url to onResult, which case 6 reads as the URL state.
 */
fun ActionRunner(context: Context, viewModel: CourseViewModel, navController: NavController, onAction: DispatchLambda, action: UserRecentActivityResponse.AppliedCourseObject, selectedAction: MutableState<ActionType2>, url: MutableState<String>): ActionRunner = ActionRunner(
        context, selectedAction, viewModel, navController, onAction, action, url, 6
    )


/**
 * Builds a case 5 runner. The form view model is the target, productNo and programType fill data1
 * and data2, and the optional submit object fills data3. formLoaded, which is a NavController,
 * goes to data4, and onResult stays in the onResult slot for the result callback handler.
 */
fun ActionRunner(form: JobApplyViewModel3, productNo: String, programType: String, jobApplySubmitObject: JobApplySubmitObject?, formLoaded: NavController, context: Context, onResult: DispatchLambda): ActionRunner = ActionRunner(
        context, form, productNo, programType, jobApplySubmitObject, formLoaded, onResult, 5
    )

/**
 * Holds untyped slots whose meaning depends on caseIndex. target, data1 to data4 and onResult are
 * read only through casts inside invoke, so a runner built with the wrong slot order still
 * compiles but fails at the first cast when clicked.
 */
class ActionRunner(
    val context: Context,
    val target: Any?,
    val data1: Any?,
    val data2: Any?,
    val data3: Any?,
    val data4: Any?,
    val onResult: Any?,
    val caseIndex: Int,
) : () -> Unit {

    /**
     * Cases 1 (take assessment), 2 (the code screen's Continue), 3 (book free counselling), 5 (the assessment step's Proceed) and 6 (a recent-activity card's action).
     */
    override fun invoke() {
        // Each branch casts the slots at the point of use, so one case never depends on the slot
        // types of another, and a slot a case never reads may hold anything.
        when (caseIndex) {
            1 -> {
                val connectivityManager =
                    context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                // activeNetwork is null when the device has no default network, which makes the
                // online test below fail at once; reading it needs the ACCESS_NETWORK_STATE
                // permission.
                val network = connectivityManager.activeNetwork
                // Capabilities are only queried for a non-null network, and getNetworkCapabilities
                // can still return null for a network the system no longer knows, which also
                // counts as offline.
                val capabilities =
                    if (network != null) connectivityManager.getNetworkCapabilities(network) else null
                            when {
                                // Online means the active network reports Wi-Fi or cellular
                                // transport; a network with only Ethernet transport, for example,
                                // takes the snackbar path, and cases 2, 3 and 6 repeat the same
                                // test.
                                network != null && capabilities != null && (capabilities.hasTransport(
                                    NetworkCapabilities.TRANSPORT_WIFI
                                ) || capabilities.hasTransport(
                                    NetworkCapabilities.TRANSPORT_CELLULAR
                                )) -> {
                                    // Slot layout for case 1: target is the assessment view model,
                                    // data1 the assessment details, data2 the NavController, data3
                                    // the slug string and data4 a query-parameter string used only
                                    // on the first-visit path.
                                    val assessmentViewModel = target as AssessmentViewModel
                                    // Both flags are read from the current state snapshot at click
                                    // time; entitlement is tested first, so when it and
                                    // isFormOnlyFilled are both true the report path wins.
                                    val isDone = assessmentViewModel.stateFlow.value.isAssessmentEntitlementDone
                                    val pData1 = data1 as AssessmentDetails;
                                    val navigate = data2 as NavController
                                    if(isDone) {
                                        // Each path first reports a TakeAssessmentClicked event
                                        // whose status names the path, then navigates; a missing
                                        // name or quiz id becomes an empty string in the event,
                                        // while the routes receive the raw nullable values.
                                        assessmentViewModel.handleAction(
                                            TakeAssessmentClicked(
                                                assessmentName = pData1.assessmentName ?: "",
                                                status = "Report",
                                                assessmentId = pData1.mQuizId ?: ""
                                            )
                                        )
                                        // Finished assessment: opens the report screen keyed by
                                        // the quiz id.
                                        navigate.navigate(
                                            AssessmentReportScreen.createRoute(
                                                QueryParam("quizId",pData1.mQuizId)
                                            )
                                        )
                                    } else if(assessmentViewModel.stateFlow.value.isFormOnlyFilled) {
                                        // Form filled but quiz not yet taken: the event is tagged
                                        // Form Submitted and the quiz URL opens in the LMS web
                                        // view.
                                        assessmentViewModel.handleAction(
                                            TakeAssessmentClicked(
                                                assessmentName = pData1.assessmentName ?: "",
                                                status = "Form Submitted",
                                                assessmentId = pData1.mQuizId ?: ""
                                            )
                                        )
                                        navigate.navigate(
                                            LmsWebViewScreen.createRoute(
                                                QueryParam("url",pData1.quizUrl)
                                            )
                                        )
                                    } else {
                                        // First visit: unlike the other two paths, the event's
                                        // assessment id is the slug from data3, not mQuizId.
                                        assessmentViewModel.handleAction(
                                            TakeAssessmentClicked(
                                                assessmentName = pData1.assessmentName ?: "",
                                                status = "Initiated",
                                                assessmentId = data3 as String
                                            )
                                        )
                                        // data4 is cast only on this path, so the report and
                                        // form-submitted paths work whatever that slot holds.
                                        val pData4 = data4 as String
                                        // The platform form screen receives the name, slug, Moodle
                                        // course id, quiz id, product number, quiz URL,
                                        // FlowSource.Assessment as the origin and the raw query
                                        // string.
                                        navigate.navigate(
                                            PlatformFormScreen.createRoute(
                                                QueryParam("assessmentName",pData1.assessmentName),
                                                QueryParam("slug",data3 as String),
                                                QueryParam("mCourseId", pData1.moodleCourseID),
                                                QueryParam("quizId",pData1.mQuizId),
                                                QueryParam("productNo",pData1.sfAssessmentNumber),
                                                QueryParam("url",pData1.quizUrl),
                                                QueryParam("isFrom",FlowSource.Assessment),
                                                QueryParam("queryParams",pData4)
                                            )
                                        )
                                    }
                                }

                                else -> {
                                    // Offline: the no-network message goes to the onResult
                                    // callback as a short, top-anchored warning; the last argument
                                    // is isFullScreen, as the named call in case 6 shows, and here
                                    // it is false.
                                    val snackData = SnackBarData(context.getString(R.string.no_network_connection_message),ScrollDirection.TOP,
                                        SnackbarDuration.Short,R.drawable.icon_warning,false)
                                    (onResult as (SnackBarData) -> Unit).invoke(snackData)
                                }
                            }
            }
            // Case 2 slot layout: target is the NavController, data1 the verification type string,
            // data2 the reset-password view model, data3 a string passed into some of the events
            // and data4 a string used only by the profile and secondary-detail branch.
            2 -> {
                val connectivityManager =
                    context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val network = connectivityManager.activeNetwork
                val capabilities =
                    if (network != null) connectivityManager.getNetworkCapabilities(network) else null
                when {
                    network != null && capabilities != null && (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) || capabilities.hasTransport(
                        NetworkCapabilities.TRANSPORT_CELLULAR
                    )) -> {
                        // The type string picks the event, and a value matching no label does
                        // nothing because this when has no else. Email and mobile link
                        // verification both send EmailMobileLinkVerifyClicked, differing only in
                        // the OTP type string and the first ErrorDialogListener argument, 1 for
                        // email and 0 for phone. In the forgot-password branch the form values are
                        // read into the route before OtpCodeChanged("") clears the code, so the
                        // reset screen gets the code the user typed; swapping the two steps would
                        // pass an empty code.
                        when (data1 as String) {
                            "PROFILE_OTP_TYPE_EMAIL_PHONE", "SECONDARY_DETAIL_VERIFICATION" -> {
                                (data2 as ResetPasswordViewModel).handleEvent(
                                    VerifyClicked(
                                        data3 as String,
                                        ActionLambda(13, target as NavController, data4 as String)
                                    )
                                )
                            }

                            "UNCONFIRMED_VERIFICATION", "REGISTRATION_VERIFICATION" -> {
                                (data2 as ResetPasswordViewModel).handleEvent(
                                    OtpVerifyEvent(
                                        context,
                                        ActionLambda(14, target as NavController, data2 as ResetPasswordViewModel)
                                    )
                                )
                            }

                            "EMAIL_PHONE_PASSWORD_RESET_REQUIRED" -> {
                                (data2 as ResetPasswordViewModel).handleEvent(
                                    SetPasswordConfirmOTP(
                                        AuthFlowCombiner(
                                            data3 as String,
                                            target as NavController,
                                            context,
                                            data2 as ResetPasswordViewModel
                                        )
                                    )
                                )
                            }

                            "EMAIL_ID_VERIFICATION" -> {
                                (data2 as ResetPasswordViewModel).handleEvent(
                                    EmailMobileLinkVerifyClicked(
                                        "OTP_TYPE_EMAIL",
                                        ErrorDialogListener(1, context, target as NavController)
                                    )
                                )
                            }

                            "MOBILE_NUMBER_VERIFICATION" -> {
                                (data2 as ResetPasswordViewModel).handleEvent(
                                    EmailMobileLinkVerifyClicked(
                                        "OTP_TYPE_PHONE",
                                        ErrorDialogListener(0, context, target as NavController)
                                    )
                                )
                            }

                            "FORGOT_PASSWORD_VERIFICATION" -> {
                                (target as NavController).navigate(  ResetPasswordScreen
                                    .createRoute(
                                        QueryParam("countryName",( data2 as ResetPasswordViewModel).formStateFlow.value.countryData.countryName),
                                        QueryParam("countryPhoneCode",( data2 as ResetPasswordViewModel).formStateFlow.value.countryData.phoneCode),
                                        QueryParam("countryShortCode",( data2 as ResetPasswordViewModel).formStateFlow.value.countryData.shortCode),
                                        QueryParam("emailPhone",( data2 as ResetPasswordViewModel).formStateFlow.value.emailPhone),
                                        QueryParam("secondaryDetails",( data2 as ResetPasswordViewModel).formStateFlow.value.secondaryDetails),
                                        QueryParam("otpCode",( data2 as ResetPasswordViewModel).formStateFlow.value.otpCode),
                                    ))
                                (data2 as ResetPasswordViewModel).handleEvent(OtpCodeChanged(""))
                            }
                        }

                    }

                    else -> {
                        // Offline in case 2 passes true for isFullScreen, while cases 1, 3 and 6
                        // pass false.
                        val snackData =
                            SnackBarData(
                                context.getString(R.string.no_network_connection_message),
                                ScrollDirection.TOP,
                                SnackbarDuration.Short,
                                R.drawable.icon_warning,
                                true
                            )
                        (onResult as (SnackBarData) -> Unit).invoke(snackData)
                    }
                }
            }
            // Case 3 opens the booking screen for free counselling, with BOOKING as the type;
            // target is the NavController and data1 the FreeCounselling product, whose counselling
            // number becomes productNo.
            3 -> {
                val connectivityManager =
                    context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val network = connectivityManager.activeNetwork
                val capabilities =
                    if (network != null) connectivityManager.getNetworkCapabilities(network) else null
                // Same online test as in case 1.
                when {
                    network != null && capabilities != null && (capabilities.hasTransport(
                        NetworkCapabilities.TRANSPORT_WIFI
                    ) || capabilities.hasTransport(
                        NetworkCapabilities.TRANSPORT_CELLULAR
                    )) -> {
                        val pArg = data1 as CounsellingProduct.FreeCounselling
                        // The local names do not match the route keys: data2 (pMessage) becomes
                        // sfTitle, data3 (pProductName) becomes slug and data4 (pSlug) becomes
                        // queryParams.
                        val pMessage = data2 as String
                        val pProductName = data3 as String
                        val pSlug = data4 as String

                        (target as NavController).navigate(
                            ScheduleAppointmentScreen.createRoute(
                                QueryParam("type",BookingAction.BOOKING),
                                QueryParam("productNo",pArg.sfCounsellingNumber),
                                QueryParam("sfTitle",pMessage),
                                QueryParam("slug",pProductName),
                                QueryParam("queryParams",pSlug)
                            )
                        )
                    }

                    else -> {
                        // Offline: the same non-full-screen no-network warning as in case 1, sent
                        // through onResult.
                        val snackData =
                            SnackBarData(
                                context.getString(R.string.no_network_connection_message),
                                ScrollDirection.TOP,
                                SnackbarDuration.Short,
                                R.drawable.icon_warning,
                                false
                            )
                        (onResult as (SnackBarData) -> Unit).invoke(snackData)
                    }
                }
            }
            // Case 5 submits the job application with no network check; the view model gets a
            // ResultCallbackHandler built from the NavController in data4 and the onResult
            // dispatcher.
            5 -> {
                // A null submit object is replaced by a default JobApplySubmitObject(), so the
                // event always carries form data.
                val data = data3 as JobApplySubmitObject?
                val callback = ResultCallbackHandler(data4 as NavController, context, onResult as DispatchLambda, 1)
                (target as JobApplyViewModel3).onEvent(
                    SubmitClicked4(
                        productNo = data1 as String,
                        programType = data2 as String,
                        formData = data ?: JobApplySubmitObject(),
                        callback = callback
                    )
                )
            }

            // Case 6 acts on a recent-activity card: target holds the selected ActionType2, data1
            // the course view model, data2 the NavController, data3 the snackbar callback, data4
            // the applied-course object and onResult the URL state.
            6 -> {
                // The callback is cast before the network test because the offline branch and both
                // empty-URL branches report through it.
                val callback = data3 as (SnackBarData) -> Unit;
                val connectivityManager =
                    context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val network = connectivityManager.activeNetwork
                val capabilities =
                    if (network != null) connectivityManager.getNetworkCapabilities(network) else null
                when {
                    // When online, VerifyTokenAndRefreshState is sent before any routing, whatever
                    // action is selected, so it is sent even for ordinals that have no branch
                    // below.
                    network != null && capabilities != null && (capabilities.hasTransport(
                        NetworkCapabilities.TRANSPORT_WIFI
                    ) || capabilities.hasTransport(
                        NetworkCapabilities.TRANSPORT_CELLULAR
                    )) -> {
                        (data1 as CourseViewModel).handleEvent(VerifyTokenAndRefreshState.INSTANCE)
                        // Branches follow the declaration order of ActionType2
                        when ((target as MutableState<ActionType2>).value.ordinal) {
                            // Ordinals 0 and 2 open the LMS web view with the URL exactly as
                            // stored.
                            0, 2 -> {
                                // The URL state is read when the click runs, so the value last
                                // written to it is used; an empty string shows the advisor message
                                // instead of navigating.
                                if((onResult as MutableState<String>).value.isNotEmpty()) {
                                    (data2 as NavController).navigate(
                                        LmsWebViewScreen.createRoute(
                                            QueryParam("url",(onResult as MutableState<String>).value)
                                        )
                                    )
                                } else {
                                    // The advisor message is a fixed English string, while the
                                    // no-network message comes from a string resource.
                                    callback(
                                        SnackBarData(
                                            message = "Please consult with our advisors to complete the necessary steps",
                                            direction = ScrollDirection.TOP,
                                            duration = SnackbarDuration.Short,
                                            icon = R.drawable.icon_warning,
                                            isFullScreen = false
                                        )
                                    )
                                }
                            }
                            // Ordinal 1 opens the generic web view with the URL encoded as UTF-8
                            // form data, so "a b&c" becomes "a+b%26c". It then marks the webinar
                            // completed only when the course has a non-null programNumber.
                            1 -> {
                                if((onResult as MutableState<String>).value.isNotEmpty()) {
                                    (data2 as NavController).navigate(
                                        WebViewScreen.createRoute(
                                            QueryParam("url", URLEncoder.encode((onResult as MutableState<String>).value, "UTF-8"))
                                        )
                                    )
                                    (data4 as UserRecentActivityResponse.AppliedCourseObject).programNumber?.let {
                                        (data1 as CourseViewModel).handleEvent(MarkWebinarCompleted(it))
                                    }
                                } else {
                                    // The same advisor message is shown when the webinar URL is
                                    // empty, and in that case the webinar is not marked completed.
                                    callback(
                                        SnackBarData(
                                            message = "Please consult with our advisors to complete the necessary steps",
                                            direction = ScrollDirection.TOP,
                                            duration = SnackbarDuration.Short,
                                            icon = R.drawable.icon_warning,
                                            isFullScreen = false
                                        )
                                    )
                                }
                            }
                            // Ordinals 3, 4 and 5 open payment details for the course's
                            // programNumber with feesType reg, FI and OT in turn; 3 and 4 send
                            // programType as businessType.
                            3 -> {
                                (data2 as NavController).navigate(
                                    PaymentDetailsScreen.createRoute(
                                        QueryParam("programNo", (data4 as UserRecentActivityResponse.AppliedCourseObject).programNumber),
                                        QueryParam("businessType", (data4 as UserRecentActivityResponse.AppliedCourseObject).programType),
                                        QueryParam("feesType", "reg")
                                    )
                                )
                            }
                            // Same route as ordinal 3, with feesType FI.
                            4 -> {
                                (data2 as NavController).navigate(
                                    PaymentDetailsScreen.createRoute(
                                        QueryParam("programNo", (data4 as UserRecentActivityResponse.AppliedCourseObject).programNumber),
                                        QueryParam("businessType", (data4 as UserRecentActivityResponse.AppliedCourseObject).programType),
                                        QueryParam("feesType", "FI")
                                    )
                                )
                            }
                            // Here the businessType parameter comes from the object's businessType
                            // field rather than programType.
                            5 -> {
                                (data2 as NavController).navigate(
                                    PaymentDetailsScreen.createRoute(
                                        QueryParam("programNo", (data4 as UserRecentActivityResponse.AppliedCourseObject).programNumber),
                                        QueryParam("businessType", (data4 as UserRecentActivityResponse.AppliedCourseObject).businessType),
                                        QueryParam("feesType", "OT")
                                    )
                                )
                            }
                        }
                    }
                    else -> {
                        // Offline: no token refresh and no navigation take place; only the
                        // no-network warning is shown through the data3 callback.
                        callback(
                            SnackBarData(
                                message = context.getString(R.string.no_network_connection_message),
                                direction = ScrollDirection.TOP,
                                duration = SnackbarDuration.Short,
                                icon = R.drawable.icon_warning,
                                isFullScreen = false
                            )
                        )
                    }
                }
            }
            // Cases 0, 4, 5 and the fallback are in ActionRunnerRest.kt (left out) until the
            // classes they name compile; here they do nothing.
            else -> Unit
        }
    }
}
