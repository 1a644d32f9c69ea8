package app.auth

import app.executors.WebinarUi
import kotlin.jvm.functions.Function1

/**
 * The callback receives the result, and otpType takes part in equality.
 */
data class VerifyClicked(
    val otpType: String,
    val callback: (Any?) -> Any?
) : WebinarUi()
