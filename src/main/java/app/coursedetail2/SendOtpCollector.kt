/*
 * Turns each ApiResult of the secondary-detail request into UI state on CourseDetailViewModel2 and
 * into follow-up requests, and can be passed directly as a suspend collector function. Loading and
 * Success both keep the button disabled, while isWishlistUpdating is true only during Loading.
 * Success then starts two flows: a country fetch for the email, and an email OTP request whose
 * outcome reaches onResult through BooleanStringsLambda.
 */
package app.coursedetail2

import androidx.lifecycle.viewModelScope
import app.coursedetail2.VerificationResultCallback as VerificationResultHandler
import app.network.result.ApiResult
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.GlobalScope

/**
 * Handles the result of the secondary detail request.
 * On success: requests an email OTP and keeps the button disabled.
 * On failure: re-enables the button and shows the error, except for a missing
 * connection, which is passed to [onResult] instead.
 */
class SendOtpCollector(
    private val viewModel: CourseDetailViewModel2,
    private val email: String,
    private val onResult: VerificationResultHandler
) : suspend (ApiResult<*>) -> Unit {
    /**
     * invoke delegates to emit, so the instance works as a plain suspend function.
     */
    override suspend fun invoke(value: ApiResult<*>) = emit(value)

    suspend fun emit(value: ApiResult<*>) {
        val uiState = viewModel.uiStateFlow
        when (value) {
            is ApiResult.Loading -> {
                viewModel.isWishlistUpdating.value = true
                uiState.update { it.copy(isButtonEnabled = false) }
            }

            is ApiResult.Success -> {
                viewModel.isWishlistUpdating.value = false
                uiState.update { it.copy(isButtonEnabled = false) }
                // The country fetch is launched in GlobalScope, so it is not cancelled with the
                // view model, unlike the OTP flow, which is launched in viewModelScope.
                val countryFlow = viewModel.countryRepository.fetchCountry(email)
                B3.g1_2(countryFlow, InitCollector(2, null), 4).launchIn(GlobalScope)
                val resultCallback = BooleanStringsLambda(onResult, 0)
                val otpFlow = viewModel.otpRepository.requestOtp("OTP_TYPE_EMAIL")
                B3.g1_2(otpFlow, AuthCodeDeliveryHandler(resultCallback, null), 4)
                    .launchIn(viewModel.viewModelScope)
            }

            is ApiResult.Failure -> {
                viewModel.isWishlistUpdating.value = false
                // For example, the message "No Internet Connection" leaves secondaryDetailError
                // null and is sent to onResult, while "Invalid email" shows in the field and
                // onResult gets null as its message.
                uiState.update { current ->
                    current.copy(
                        secondaryDetailError = value.message.takeIf { res ->
                            res != "No Internet Connection"
                        },
                        isButtonEnabled = true
                    )
                }
                onResult(
                    false,
                    value.message.takeIf {
                        res -> res == "No Internet Connection"
                    },
                    null
                )
            }
        }
    }
}
