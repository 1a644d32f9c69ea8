/*
 * Reacts to an ApiResult: on success it sets isLoading false and isButtonEnabled true in
 * ResetPasswordViewModel's formState, then calls callback(true); every other result is ignored, so
 * this class never calls the callback with false.
 */
package app.auth

import app.network.result.ApiResult
import kotlinx.coroutines.flow.update

class OtpVerifiedCollector(
    private val viewModel: ResetPasswordViewModel,
    private val callback: (Boolean) -> Any?,
) : suspend (ApiResult<*>) -> Unit {

    override suspend operator fun invoke(event: ApiResult<*>) {
        when (event) {
            is ApiResult.Success<*> -> {
                viewModel.formState.update { currentState ->
                    currentState.copy(isLoading = false, isButtonEnabled = true)
                }
                // The callback runs after the state update.
                callback(true)
            }

            else -> Unit
        }
    }
}
