/*
 * Routes input into ResetPasswordViewModel according to mode: an activity result carrying an SMS
 * message, a typed OTP string, or an Address whose postal code goes into pinCode.
 */
package app.auth

import android.location.Address
import androidx.activity.result.ActivityResult
import kotlinx.coroutines.flow.update

import java.util.regex.Pattern

class ResetInputCallback(
    val viewModel: ResetPasswordViewModel,
    val mode: Int
) : Function1<Any?, Unit> {
    override fun invoke(it: Any?) {
        when (mode) {
            0 -> {
                val result = it as ActivityResult
                // -1 is Activity.RESULT_OK; any other result code, or a null intent, is ignored.
                if (result.resultCode == -1) {
                    val data = result.data
                    if (data != null) {
                        val message = data.getStringExtra("com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE")
                        // The first six-digit run is used, so "Code 123456 expires" yields 123456.
                        // A missing message extra throws at message!!.
                        val matcher = Pattern.compile("(|^)\\d{6}").matcher(message!!)
                        if (matcher.find()) {
                            val text = matcher.group(0) ?: ""
                            viewModel.handleEvent(OtpCodeChanged(text))
                        }
                    }
                }
            }
            1 -> {
                val it = it as String
                // No event is sent when the text equals the stored otpCode, so repeating the same
                // value changes nothing.
                if (it != viewModel.formStateFlow.value.otpCode) viewModel.handleEvent(OtpCodeChanged(it))
            }
            else -> {
                val it = it as Address
                viewModel.formState.update { state -> state.copy(pinCode = it.postalCode) }
            }
        }
    }
}
