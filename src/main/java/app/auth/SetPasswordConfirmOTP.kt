package app.auth

import app.auth.OtpFormEvent as WebinarUi
import kotlin.jvm.functions.Function4

/**
 * The callback is the navigation that follows the reset and sign-in.
 */
data class SetPasswordConfirmOTP(
    val callback: AuthFlowCombiner
) : WebinarUi()
