package app.auth

import app.executors.WebinarUi
import kotlin.jvm.functions.Function4

/**
 * The callback is the navigation that follows the reset and sign-in.
 */
data class SetPasswordConfirmOTP(
    val callback: AuthFlowCombiner
) : WebinarUi()
