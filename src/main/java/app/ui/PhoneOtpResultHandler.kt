/*
 * Handles each result of a phone update. On success it refreshes the remote profile and starts
 * sending a phone OTP, and reports the outcome of that delivery through onResult tagged with the
 * PHONE verification type. On failure it clears the verify loading flag and reports false with the
 * server message and no type. While loading, it keeps the verify loading flag set.
 */
package app.ui

import android.content.Context
import androidx.lifecycle.viewModelScope
import app.network.result.ApiResult
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import app.auth.OtpVerificationType

class PhoneOtpResultHandler(private val viewModel: AddressFormViewModel,
                            private val context: Context,
                            private val onResult: (Boolean?, String?, String?) -> Unit):  ApiResultHandler {
    override suspend fun execute(result: ApiResult<*>) {
        when (result) {
            is ApiResult.Success<*> -> {
                viewModel.onEvent(GetUserRemoteProfile(context)) // Refresh the user remote profile data
                // The OTP flow is launched in viewModelScope, so execute returns before the OTP is
                // sent, and the callback may fire after this handler is gone.
                viewModel.countryRepository.sendOtp("OTP_TYPE_PHONE")
                    .onEach(AuthDeliveryCollector{ success, message ->
                        onResult(success, message, OtpVerificationType.PHONE.name)
                    })
                    .launchIn(viewModel.viewModelScope)
            }

            is ApiResult.Failure -> {
                viewModel.uiState.update { state -> state.copy(
                    isVerifyLoading = false
                ) }
                onResult(false, result.message, null)
            }

            ApiResult.Loading -> {
                // Keep loading state active
                viewModel.uiState.update { state -> state.copy(isVerifyLoading = true) }
            }
        }
    }
}
