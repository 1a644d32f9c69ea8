package app.auth

import app.auth.OtpFormEvent as WebinarUi
import kotlin.jvm.functions.Function1

/**
 * The callback receives one non-null string, and otpType takes part in equality.
 */
data class VerifyClicked(
    val otpType: String,
    val callback: Function1<String, Unit>
) : WebinarUi()
