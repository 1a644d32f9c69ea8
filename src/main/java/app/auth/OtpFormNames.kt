package app.auth

/*
 * Names the OTP form's view model (ResetPasswordViewModel) and its screen's callers use for
 * classes the tree holds under other names.
 */

/** The registration-code check event (context and result callback). */
typealias OtpVerifyEvent = OTPVerify

/** The location request event: the address found fills the pin code. */
typealias FetchLocationEvent = FetchLocation

/** The resend results handed to the (success, message) callback. */
typealias ResendResultForwarder = ResultForwarder
typealias ResourceResultDispatcher = ResultForwarder

/** The callback type of the verification results (app.ui.ActionLambda's form: one argument). */
typealias OtpResultCallback = (Any?) -> Any?

/** The event that only toggles the resend countdown. */
object FetchNothingOtp : app.executors.WebinarUi()

/** The same event under the name the screen sends it by. */
typealias OtpNoop = FetchNothingOtp

/** A collector that takes the values and does nothing (the user reads the sign-in step starts). */
class NoopSuspendAction : kotlinx.coroutines.flow.FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = Unit
}
typealias NoopCompletionAction = NoopSuspendAction
