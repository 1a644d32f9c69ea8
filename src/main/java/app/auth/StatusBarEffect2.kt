/*
 * Runs as a suspend effect that styles the status bar with the brand colour and turns off light
 * status-bar icons. It then always sends OtpNoop to the view model. For the two verification
 * status codes it also sends FetchLocationEvent.
 */
package app.auth

import android.app.Activity
import android.content.Context
import android.view.View
import app.counselling.ui.WindowUtils
import com.dorreren.usermanagement.R
import kotlinx.coroutines.CoroutineScope

class StatusBarEffect2(
    val view: View,
    val appContext: Context,
    val onStatus: ResetPasswordViewModel,
    val statusCode: String,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The view's context must itself be an Activity. A wrapped context fails this cast before
        // any event is sent.
        val activity = view.context as Activity
        val window = activity.window
        window.statusBarColor = appContext.getColor(R.color.brand_primary)
        WindowUtils.setLightStatusBars(window, false)

        onStatus.handleEvent(OtpNoop)

        // Codes outside both groups also send nothing further after OtpNoop.
        when (statusCode) {
            "REGISTRATION_VERIFICATION", "UNCONFIRMED_VERIFICATION" ->
                onStatus.handleEvent(FetchLocationEvent(appContext))

            "PROFILE_OTP_TYPE_EMAIL_PHONE",
            "EMAIL_PHONE_PASSWORD_RESET_REQUIRED",
            "EMAIL_ID_VERIFICATION",
            "MOBILE_NUMBER_VERIFICATION",
            "FORGOT_PASSWORD_VERIFICATION" -> Unit
        }
    }
}
