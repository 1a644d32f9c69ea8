/*
 * A WebinarUi event that pairs an Android Context with an OtpResultCallback.
 */
package app.auth

import android.content.Context
import app.executors.WebinarUi

data class OTPVerify(
    val context: Context,
    val callback: OtpResultCallback
) : WebinarUi()
