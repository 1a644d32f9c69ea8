package app.auth

import app.auth.OtpFormEvent as WebinarUi
import kotlin.jvm.functions.Function4

/**
 * The callback takes four strings, and only the third may be null.
 */
data class SetPasswordConfirmOTP(
    val callback: Function4<
            String,
            String,
            String?,
            String,
            Unit>
) : WebinarUi()
