package app.auth

import app.auth.OtpFormEvent as WebinarUi

/**
 * Carries a callback that receives an Int and a String.
 */
data class ResendRegistrationOtp(val callback: Function2<Int, String, Unit>) : WebinarUi()
