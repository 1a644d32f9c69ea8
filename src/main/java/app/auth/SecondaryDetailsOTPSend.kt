/*
 * Pairs an OTP type string with a two-string callback; equality compares both.
 */
package app.auth

import app.counselling.ui.CounsellingComposables
import kotlin.jvm.functions.Function2

data class SecondaryDetailsOTPSend(
    val otpType: String,
    val callback: Function2<String, String, Unit>
) : CounsellingComposables()
