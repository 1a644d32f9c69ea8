/*
 * Packs several two-argument callbacks into one Function2 chosen by kind, with target and extra
 * holding whatever each branch casts them to. Kinds 0 and 3 take a success flag and an optional
 * message and update state, navigate or show a snackbar. Kind 1 fills a CoroutineContext array
 * slot by slot. Kind 2 builds an OTP verification route from AuthViewModel state. Kind 4 reacts to
 * ON_RESUME for a bottom-sheet view model, and any other kind navigates once p1 is true. Every
 * branch returns Unit.
 */
package app.webinar.ui

import android.content.Context
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.SnackbarDuration
import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavController
import app.auth.AuthViewModel
import app.auth.OtpVerificationType
import app.jobs.BuildYourProfileViewModel as BottomSheetViewModel
import app.jobs.IsLifeCycleEventAllowed as ClearErrorsEvent
import app.jobs.GetUserProfile as SetVisibleFlag
import app.ui.NavigationCallback as SetEnabledFlag
import app.navigation.screens.RegSuccessScreen as AccountPromptRoute
import app.navigation.screens.OtpVerificationScreen as OtpVerificationRoute
import app.navigation.screens.QueryParam
import app.navigation.screens.BusinessVerticalScreen as VerticalSelectionRoute
import app.ui2.ScrollDirection
import com.dorreren.usermanagement.R
import com.dorreren.usermanagement.data.model.SnackBarData
import kotlin.jvm.internal.Ref
import kotlin.coroutines.CoroutineContext

@OptIn(ExperimentalMaterial3Api::class)
class LambdaHandler(
    private val kind: Int,
    private val target: Any?,
    private val extra: Any?
) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p0: Any?, p1: Any?): Any? = when (kind) {

        // Success sets the target flag to true and shows nothing. A failure with a message shows
        // it as a short error snackbar at the top, and a failure with a null message does nothing.
        0 -> {
            val success = p0 as Boolean
            val message = p1 as String?
            when {
                success -> (target as MutableState<Boolean>).value = true
                message != null -> (extra as (SnackBarData) -> Unit).invoke(
                    SnackBarData(
                        message = message,
                        direction = ScrollDirection.TOP,
                        duration = SnackbarDuration.Short,
                        icon = R.drawable.ic_checked_cross,
                        isFullScreen = false
                    )
                )
            }
            Unit
        }

        1 -> {
            val theElement = p1 as CoroutineContext.Element
            // The post-increment reads the shared counter and then advances it, so successive
            // calls fill slots in order. For example, with the counter at 2 the element goes into
            // slot 2 and the counter becomes 3.
            val theIndex = (extra as Ref.IntRef).element++
            (target as Array<CoroutineContext?>)[theIndex] = theElement
            Unit
        }

        2 -> {
            val success = p0 as Boolean
            val email = p1 as String?
            if (success) {
                val authVM = extra as AuthViewModel
                val currentState = authVM.uiState.value
                // Only a phoneCode equal to the text "null" leads to email verification; any other
                // value leads to mobile verification.
                val type =
                    if (currentState.country.phoneCode != "null")
                        OtpVerificationType.MOBILE_NUMBER_VERIFICATION
                    else
                        OtpVerificationType.EMAIL_ID_VERIFICATION

                // The route carries the country, emailPhone and password from the auth state, with
                // p1 as the destination. When success is false nothing happens and p1 is ignored.
                val route = OtpVerificationRoute.builder.buildRoute(
                    arrayOf(
                        QueryParam("otpVerificationType", type),
                        QueryParam("countryName", currentState.country.name),
                        QueryParam("countryPhoneCode", currentState.country.phoneCode),
                        QueryParam("countryShortCode", currentState.country.shortCode),
                        QueryParam("emailPhone", currentState.emailPhone),
                        QueryParam("password", currentState.password),
                        QueryParam("destination", email)
                    )
                )

                (target as NavController).navigate(route)
            }
            Unit
        }

        3 -> {
            val success = p0 as Boolean
            val message = p1 as String?
            when {
                // On success the screen is popped first, and a fixed success snackbar with a tick
                // icon follows; failures behave as in kind 0.
                success -> {
                    (target as NavController).popBackStack()
                    (extra as (SnackBarData) -> Unit).invoke(
                        SnackBarData(
                            message = "Your password has been successfully updated",
                            direction = ScrollDirection.TOP,
                            duration = SnackbarDuration.Short,
                            icon = R.drawable.ic_tick,
                            isFullScreen = false
                        )
                    )
                }

                message != null ->
                    (extra as (SnackBarData) -> Unit).invoke(
                        SnackBarData(
                            message = message,
                            direction = ScrollDirection.TOP,
                            duration = SnackbarDuration.Short,
                            icon = R.drawable.ic_checked_cross,
                            isFullScreen = false
                        )
                    )
            }
            Unit
        }

        4 -> {
            val event = p1 as Lifecycle.Event
            // Only ON_RESUME is handled; every other lifecycle event returns without effect.
            when (event) {
                Lifecycle.Event.ON_RESUME -> {
                    val viewModel = target as BottomSheetViewModel
                    val uiState = viewModel.uiState.value

                    if (uiState.shouldShowSheet) {
                        // While lifecycle events are allowed, a resume with the skill sheet
                        // closed reloads the profile; before that, the resume allows them.
                        if (!(extra as SheetState).isVisible)
                            // While the sheet is visible, this resume does nothing.
                            viewModel.onEvent(SetVisibleFlag.INSTANCE)
                    } else {
                        viewModel.onEvent(ClearErrorsEvent(true))
                    }
                }

                else -> Unit
            }
            Unit
        }

        else -> {
            // p0 is only checked for null, and p1 gates everything: when it is false, no
            // navigation happens.
            val route = p0 as String?
            if (p1 as Boolean) {
                val controller = target as NavController

                // A null route opens vertical selection with clearTempVertical set to false. A
                // non-null route opens the account prompt with two texts taken from the string
                // resources of the Context in extra.
                if (route == null) {
                    controller.navigate(
                        VerticalSelectionRoute.builder.buildRoute(
                            arrayOf(
                                QueryParam("clearTempVertical", false)
                            )
                        ),
                        SetEnabledFlag(controller, 7)
                    )
                } else {
                    val ctx = extra as Context
                    controller.navigate(
                        AccountPromptRoute.builder.buildRoute(
                            arrayOf(
                                QueryParam(
                                    "normalText",
                                    ctx.getString(R.string.already_have_an_account)
                                ),
                                QueryParam(
                                    "highlightedText",
                                    ctx.getString(R.string.login_now)
                                )
                            )
                        ),
                        SetEnabledFlag(controller, 8)
                    )
                }
            }
            Unit
        }
    }
}
