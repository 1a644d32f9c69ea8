package app.auth

import android.content.Context
import app.coursedetail.ActionSource
import q0.i_2
import v3.r_2

/** Sends the auth event that matches the account state returned by sign-in. */
class AuthRedirectAction(
    val session: i_2,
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
        // i_2.a runs on the session before any event is chosen.
        i_2.a(session)
        // Branch order sets priority: a password reset wins over an unconfirmed account, which
        // wins over the logged-out or restricted flags.
        if (status == "PASSWORD_RESET_REQUIRED") {
            val authVM = eventSink
            authVM.onEvent(
                SendForgotPasswordOTP(
                    SignUpHandler(
                        navigator,
                        authVM,
                        phoneNumber,
                        0
                    )
                )
            )
        } else if (accountStatus != "null" && accountStatus == "UNCONFIRMED") {
            val resendOtp = ResendRegistrationOTP(
                SnackBarHandler(
                    snackBarCallback,
                    eventSink,
                    navigator
                )
            )
            eventSink.onEvent(resendOtp)
        } else if (isLoggedOut || isRestricted) {
            val actionResultCallback = ActionResultHandler(
                navigator,
                eventSink,
                snackBarCallback,
                0
            )
            eventSink.onEvent(Login(context, false, actionResultCallback))
        } else if (phoneNumber != "null") {
            val actionResultCallback = ActionResultHandler(
                snackBarCallback,
                eventSink,
                navigator
            )
            eventSink.onEvent(Login(context, true, actionResultCallback))
        } else {
            val signUp = Register(
                SignUpHandler(
                    navigator,
                    eventSink,
                    snackBarCallback,
                    1
                )
            )
            eventSink.onEvent(signUp)
        }
    }
}
