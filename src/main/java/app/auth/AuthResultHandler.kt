/*
 * Maps each ApiResult state onto the reset-password form state and reports the outcome. Success
 * and Failure both clear the loading flag, set the button's enabled state and then call onResult
 * with true or false. Loading only puts the form into a busy state and does not call onResult.
 */
package app.auth

import app.network.result.ApiResult
import app.network.result.ErrorType
import app.network.result.Failure
import app.network.result.Loading
import app.network.result.Success
import kotlinx.coroutines.flow.update

class AuthResultHandler(
    private val viewModel: ResetPasswordViewModel,
    private val onResult: OtpResultCallback,
) : suspend (ApiResult<*>) -> Unit {
    override suspend operator fun invoke(result: ApiResult<*>) {
        when (result) {
            is Success -> {
                viewModel.formState.update { it.copy(isLoading = false, isButtonEnabled = true) }
                onResult(true)
            }

            is Failure -> {
                viewModel.formState.update {
                    // secondaryDetails is set to "CONFIRMED" only when the status is
                    // ErrorType.CUSTOM_LOGIN_FAIL; every other failure resets it to an empty
                    // string.
                    it.copy(
                        errorText = result.message,
                        isLoading = false,
                        secondaryDetails = if (result.status == ErrorType.CUSTOM_LOGIN_FAIL) "CONFIRMED" else "",
                        isButtonEnabled = false
                    )
                }
                onResult(false)
            }

            is Loading ->
                viewModel.formState.update {
                    it.copy(
                        errorText = null,
                        isLoading = true,
                        isButtonEnabled = false
                    )
                }
        }
    }
}
