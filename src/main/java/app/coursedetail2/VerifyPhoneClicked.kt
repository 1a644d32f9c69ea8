/*
 * Event that carries a Context and an OTP result callback; as a data class, its equality compares
 * both.
 */
package app.coursedetail2

import android.content.Context
import app.counselling.ui.WindowUtils
import app.coursedetail2.OtpResultCallback as OtpResultHandler

data class VerifyPhoneClicked(
    val context: Context,
    val callback: OtpResultHandler
) : WindowUtils()
