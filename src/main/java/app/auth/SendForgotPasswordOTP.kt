/*
 * Carries a callback taking a Boolean and two nullable strings; equality and hashing depend on the
 * callback's own equals.
 */
package app.auth

import app.counselling.ui.CounsellingComposables
import kotlin.jvm.functions.Function3

data class SendForgotPasswordOTP(
    val callback: Function3<
            Boolean,
            String?,
            String?,
            Unit>
) : CounsellingComposables()
