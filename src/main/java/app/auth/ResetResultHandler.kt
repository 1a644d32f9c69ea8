/*
 * Applies each ApiResult of the reset request to ResetPasswordViewModel2's stateFlow and reports
 * the outcome. Loading disables the button and sets isLoading. Success and Failure both re-enable
 * the button and clear loading before calling onResult, whatever isFormValid would now return.
 */
package app.auth

import com.amplifyframework.auth.cognito.exceptions.service.CodeMismatchException

import kotlin.NoWhenBranchMatchedException
import app.network.result.ApiResult
import kotlinx.coroutines.flow.update

class ResetResultHandler(
    val viewModel: ResetPasswordViewModel2,
    val onResult: UiEventCallback
) : suspend (ApiResult<*>) -> Unit {
    override suspend fun invoke(value: ApiResult<*>) {
        when (value) {
            is ApiResult.Loading -> {
                viewModel.stateFlow.update {
                    it.copy(
                        isButtonEnabled = false,
                        isLoading = true
                    )
                }
            }
            is ApiResult.Success<*> -> {
                viewModel.stateFlow.update {
                    it.copy(
                        isButtonEnabled = true,
                        isLoading = false
                    )
                }
                onResult.invoke(true, null, false)
            }
            is ApiResult.Failure -> {
                viewModel.stateFlow.update {
                    it.copy(
                        isButtonEnabled = true,
                        isLoading = false
                    )
                }
                // The third argument is true only when the failure's cause is a
                // CodeMismatchException, so a wrong code is reported apart from other errors.
                onResult.invoke(
                    false,
                    value.message,
                    value.cause is CodeMismatchException
                )
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
