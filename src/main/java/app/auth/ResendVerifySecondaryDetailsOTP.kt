package app.auth

import app.executors.WebinarUi
import kotlin.jvm.functions.Function2

/**
 * Carries the OTP type and a callback taking the success flag and a message. Equality also compares the
 * callback.
 */
data class ResendVerifySecondaryDetailsOTP(
    val otpType: String,
    val callback: CourseLoadBlock
) : WebinarUi()
