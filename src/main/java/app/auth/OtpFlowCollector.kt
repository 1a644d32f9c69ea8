/*
 * Turns each ApiResult into an input-error update on LoginViewModel's uiState: success clears
 * inputError, failure sets it to the failure's message, and loading changes nothing.
 */
package app.auth

import app.network.result.ApiResult
import kotlinx.coroutines.flow.update

class OtpFlowCollector(private val viewModel: LoginViewModel) : kotlinx.coroutines.flow.FlowCollector<ApiResult<*>> {
    // LoginViewModel collects the email check with OtpFlowCollector(this)::emit.
    override suspend fun emit(value: ApiResult<*>) = invoke(value)

    /**
     * Each branch uses update, which keeps the other fields of the current state and changes only
     * inputError.
     */
    suspend operator fun invoke(event: ApiResult<*>) {
        when (event) {
            is ApiResult.Success<*> -> {
                viewModel.uiState.update { currentState ->
                    currentState.copy(inputError = null)
                }
            }

            is ApiResult.Failure -> {
                viewModel.uiState.update { currentState ->
                    currentState.copy(inputError = event.message)
                }
            }

            // Loading leaves any earlier error showing until a success or failure arrives.
            ApiResult.Loading -> Unit
        }
    }

}
