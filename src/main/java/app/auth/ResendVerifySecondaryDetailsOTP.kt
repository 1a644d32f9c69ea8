package app.auth

import app.auth.OtpFormEvent as WebinarUi
import kotlin.jvm.functions.Function2

/**
 * Carries the OTP type and a callback taking two non-null strings. Equality also compares the
 * callback.
 */
data class ResendVerifySecondaryDetailsOTP(
    val otpType: String,
    val callback: Function2<String, String, Unit>
) : WebinarUi()
