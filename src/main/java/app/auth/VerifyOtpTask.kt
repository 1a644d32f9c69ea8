package app.auth

import android.content.Context
import kotlinx.coroutines.CoroutineScope

/**
 * The registration-code check the OTP form launches (OtpVerifyEvent): the deep link's owner and
 * campaign go with the code to the sign-up confirmation, whose results go to [callback].
 */
class VerifyOtpTask(
    private val context: Context,
    private val viewModel: ResetPasswordViewModel,
    private val form: OTPVerificationUiState,
    private val callback: OtpResultCallback,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = deepLinkSignUp(context, viewModel, form, callback)
}
