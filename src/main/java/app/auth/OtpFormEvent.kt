package app.auth

/**
 * Base of the OTP / reset-password form's events (ResetPasswordViewModel.onEvent takes them). R8
 * merged this base with unrelated webinar code in the first commit's app/executors/WebinarUi.kt;
 * the event files import it under that name.
 */
abstract class OtpFormEvent
