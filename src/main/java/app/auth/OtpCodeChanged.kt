/*
 * A WebinarUi event that carries one OTP string.
 */
package app.auth

import app.executors.WebinarUi

data class OtpCodeChanged(val otp: String) : WebinarUi()
