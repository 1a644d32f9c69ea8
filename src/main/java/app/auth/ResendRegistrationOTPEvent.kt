package app.auth

import app.counselling.ui.CounsellingComposables
import kotlin.jvm.functions.Function4

/**
 * The callback has the same shape as SetPasswordConfirmOTP's: four strings, with the third
 * nullable.
 */
data class ResendRegistrationOTP(
    val callback: Function4<
            String,
            String,
            String?,
            String,
            Unit>
) : CounsellingComposables()
