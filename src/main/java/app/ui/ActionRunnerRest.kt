/*
 * Runs one of three deferred UI actions picked by caseIndex, and the chosen branch casts the
 * untyped slots to the types it needs. Case 0 and every index except 4 check location permission
 * first. With permission, they mark the status text, then either fetch the location through a view
 * model when GPS or network is on, or run a settings check whose resolvable failure is launched to
 * the user. Without permission, they request both location permissions. Case 4 starts email or
 * phone verification on the course detail view model. The top-level ActionRunner function forwards
 * its arguments in a fixed slot order with selector 4.
 */
package app.ui

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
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
import app.coursedetail2.OtpResultHandler
import app.coursedetail2.VerifyEmailClicked
import app.coursedetail2.VerifyPhoneClickedEvent
import app.jobs.ResultCallbackHandler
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
import app.permissions.PermissionChecker
import app.permissions.PermissionLauncher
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
import kotlinx.coroutines.CoroutineScope
import onboarding.AddressViewModel
import onboarding.FetchCurrentLocation
import java.net.URLEncoder
import app.R

/*
 * ActionRunner's cases 0, 4 and the fallback (ActionRunnerRest), and its fixed-slot
 * constructors (as functions of the same name), moved here from ActionRunner.kt, every line kept,
 * until the classes they name compile (the permission helpers, the course and payment view models,
 * the snackbar tracker DispatchLambda of the start's cycle).
 */

fun ActionRunner(onEvent: DispatchLambda, context: Context, updateState: String, query: String, viewModel: CourseDetailViewModel2, navController: NavController, coroutineScope: CoroutineScope): ActionRunner = ActionRunner(
        context, viewModel, coroutineScope, navController, onEvent, updateState, query, 4
    )

/**
 * Slot use by case: for 0 and the fallback, target is a MutableState<String?>, data1 the location
 * view model (AddressFormViewModel for 0, AddressViewModel otherwise), data2 a SettingsClient,
 * data3 a LocationSettingsRequest, data4 a PermissionLauncher and onResult an
 * ActivityResultLauncher<IntentSenderRequest>. For 4, target is a CourseDetailViewModel2, data1 a
 * CoroutineScope, data2 a NavController, data3 a DispatchLambda, and data4 and onResult are
 * Strings. A slot of another type throws ClassCastException only when its branch reaches the cast.
 */
class ActionRunnerRest(
    val context: Context,
    val target: Any?,
    val data1: Any?,
    val data2: Any?,
    val data3: Any?,
    val data4: Any?,
    val onResult: Any?,
    val caseIndex: Int,
) : () -> Unit {

    override fun invoke() {
        // Only 0 and 4 have their own branches; any other value, such as 1 or 7, runs the else
        // branch.
        when (caseIndex) {
            0 -> {
                val fineLocationGranted = PermissionChecker.checkSelfPermission(
                    context,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED

                val coarseLocationGranted = PermissionChecker.checkSelfPermission(
                    context,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED

                // Either grant is enough, so a user who allowed only approximate location still
                // goes on to the provider check.
                if (fineLocationGranted || coarseLocationGranted) {
                    val pTarget = target as MutableState<String?>

                    // The status text is set before the providers are checked, so it reads as
                    // granted even when the location still waits on the settings check.
                    pTarget.value = "Permission Granted \u2705"
                    val locationManager = PermissionChecker.getSystemService(context, LocationManager::class.java)
                    // A null LocationManager makes both checks false through == true, which sends
                    // the flow to the settings check; the network provider is queried only when
                    // GPS is off.
                    val gpsEnabled = locationManager?.isProviderEnabled(LocationManager.GPS_PROVIDER) == true
                    if (gpsEnabled || locationManager?.isProviderEnabled(LocationManager.NETWORK_PROVIDER) == true) {
                        (data1 as AddressFormViewModel).onEvent(FetchLocation(context))
                    } else {
                        // data2, data3 and onResult are cast only on this path, so they are not
                        // read at all when a provider is already enabled.
                        val pData2 = data2 as SettingsClient
                        // checkLocationSettings returns a Task, so invoke returns before the
                        // outcome is known and the listeners below run later.
                        val task = pData2.checkLocationSettings(data3 as LocationSettingsRequest)
                        // When the settings check succeeds, nothing happens on this path. Only a
                        // ResolvableApiException failure starts its resolution (the system prompt
                        // to turn location on) through onResult. Other failures are dropped.
                        task.addOnSuccessListener {
                        }.addOnFailureListener { exception ->
                            if (exception is ResolvableApiException) {
                                (onResult as ActivityResultLauncher<IntentSenderRequest>).launch(
                                    IntentSenderRequest.Builder(exception.resolution).build()
                                )
                            }
                        }
                    }

                } else {
                    (data4 as PermissionLauncher).request(
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    )
                }
            }
            // Here the slots carry verification inputs rather than location ones; their types are
            // listed on the class.
            4 -> {
                val viewModel = target as CourseDetailViewModel2;
                // The !! throws NullPointerException if the view model's state is still null when
                // this runs.
                val currentState = viewModel.uiStateFlow.value!!
                val isEmailVerified = currentState.isEmailVerified;
                // Only an explicit false takes the email path; true, and null if the flag is
                // nullable, go to phone verification.
                if(isEmailVerified == false) {
                    val coroutineScope = data1 as CoroutineScope
                    val navigation = data2 as NavController

                    // The email callback gets the same scope, navigation controller, view model
                    // and dispatch lambda that the phone branch passes to its handler.
                    viewModel.onAction(VerifyEmailClicked(
                        context = context,
                        verificationCallback = VerificationResultHandler(coroutineScope, navigation, viewModel, data3 as DispatchLambda, 2)
                    ))

                } else {
                    // OtpResultHandler receives data4 and then onResult as its two String
                    // arguments, after the dispatch lambda and context and before the view model,
                    // controller and scope.
                    viewModel.onAction(VerifyPhoneClickedEvent(
                        context = context,
                        otpCallback = OtpResultHandler(
                            data3 as DispatchLambda,
                            context,
                            data4 as String,
                            onResult as String,
                            viewModel,
                            data2 as NavController,
                            data1 as CoroutineScope
                        )
                    )
                    )
                }
            }

            else -> {
                // Same permission flow as case 0, except the location goes to AddressViewModel as
                // FetchCurrentLocation rather than to AddressFormViewModel.
                val fineLocationGranted = PermissionChecker.checkSelfPermission(
                    context,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED

                val coarseLocationGranted = PermissionChecker.checkSelfPermission(
                    context,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED

                if (fineLocationGranted || coarseLocationGranted) {
                    val pTarget = target as MutableState<String?>

                    pTarget.value = "Permission Granted \u2705"
                    val locationManager = PermissionChecker.getSystemService(context, LocationManager::class.java)
                    val gpsEnabled = locationManager?.isProviderEnabled(LocationManager.GPS_PROVIDER) == true
                    // The same short-circuit as case 0 applies: a null manager or both providers
                    // off leads to the settings check below.
                    if (gpsEnabled || locationManager?.isProviderEnabled(LocationManager.NETWORK_PROVIDER) == true) {
                        (data1 as AddressViewModel).onEvent(FetchCurrentLocation(context))
                    } else {
                        val pData2 = data2 as SettingsClient
                        val task = pData2.checkLocationSettings(data3 as LocationSettingsRequest)
                        // A passing settings check does nothing here, so no location is fetched
                        // during this call; only a ResolvableApiException leads to the prompt
                        // launched through onResult.
                        task.addOnSuccessListener {
                        }.addOnFailureListener { exception ->
                            if (exception is ResolvableApiException) {
                                (onResult as ActivityResultLauncher<IntentSenderRequest>).launch(
                                    IntentSenderRequest.Builder(exception.resolution).build()
                                )
                            }
                        }
                    }

                } else {
                    (data4 as PermissionLauncher).request(
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    )
                }
            }
        }
    }
}
