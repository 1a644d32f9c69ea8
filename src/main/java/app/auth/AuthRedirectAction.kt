/*
 * Turns the outcome of a sign-in attempt into exactly one AuthViewModel event when it is invoked
 * as a no-argument function. The constructor captures the view model, the reported status strings,
 * two flags, and the navigation and snack-bar collaborators. invoke clears focus and then walks an
 * if-else chain where the first matching condition wins. A password-reset status therefore
 * outranks an unconfirmed account, which outranks the logged-out or restricted flags.
 */
package app.auth

import android.content.Context
// The snack-bar callback (SnackBarHandler and SignUpHandler hand it SnackBarData): the screen's LoginHandler.
import app.shared.LoginHandler as ActionSource
import androidx.compose.ui.focus.FocusManager
import v3.r_2

/** Sends the auth event that matches the account state returned by sign-in. */
@Suppress("UNCHECKED_CAST")
class AuthRedirectAction(
    val session: FocusManager,
    val status: String?,
    val eventSink: AuthViewModel,
    val accountStatus: String?,
    val isLoggedOut: Boolean,
    val isRestricted: Boolean,
    val context: Context,
    val phoneNumber: String?,
    val navigator: r_2,
    val snackBarCallback: ActionSource,
) :
    Function0<Unit> {
    override fun invoke() {
        // The focus is cleared before any event is chosen.
        session.clearFocus()
        if (status == "PASSWORD_RESET_REQUIRED") {
            val authVM = eventSink
            authVM.onEvent(
                SendForgotPasswordOTP(
                    SignUpHandler(
                        navigator,
                        authVM,
                        phoneNumber,
                        0
                    ) as kotlin.jvm.functions.Function3<Boolean, String?, String?, Unit>
                )
            )
        } else if (accountStatus != "null" && accountStatus == "UNCONFIRMED") {
            // accountStatus is compared to the literal text "null", not to a null reference, so a
            // null accountStatus simply fails the "UNCONFIRMED" match and falls through.
            val resendOtp = ResendRegistrationOTP(
                SnackBarHandler(
                    snackBarCallback,
                    eventSink,
                    navigator
                ) as kotlin.jvm.functions.Function4<Boolean, String?, String?, Boolean, Unit>
            )
            eventSink.onEvent(resendOtp)
        } else if (isLoggedOut || isRestricted) {
            // This four-argument handler takes the navigator first and ends with 0, unlike the
            // three-argument handler used in the next branch.
            val actionResultCallback = ActionResultHandler(
                navigator,
                eventSink,
                snackBarCallback,
                0
            )
            eventSink.onEvent(Login(context, false, actionResultCallback))
        } else if (phoneNumber != "null") {
            // A null phoneNumber also passes this test because only the text "null" is excluded,
            // so it signs in with true rather than registering.
            val actionResultCallback = ActionResultHandler(
                snackBarCallback,
                eventSink,
                navigator
            )
            eventSink.onEvent(Login(context, true, actionResultCallback))
        } else {
            // Registration is the fallback, reached only when phoneNumber holds the text "null"
            // and no earlier condition matched.
            val signUp = Register(
                SignUpHandler(
                    navigator,
                    eventSink,
                    snackBarCallback,
                    1
                ) as kotlin.jvm.functions.Function3<String?, String?, String, Unit>
            )
            eventSink.onEvent(signUp)
        }
    }
}
