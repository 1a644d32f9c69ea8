package app.auth

import app.counselling.ui.CounsellingComposables
import kotlin.jvm.functions.Function4

/**
 * The callback gets (sent, destination, message, invalid parameter).
 */
data class ResendRegistrationOTP(
    val callback: Function4<
            Boolean,
            String?,
            String?,
            Boolean,
            Unit>
) : CounsellingComposables()
