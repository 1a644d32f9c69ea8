/*
 * Writes phone-check results into the login UI state's inputError field. It acts as a
 * FlowCollector whose emit delegates to invoke.
 */
package app.auth

import app.network.result.ApiResult
import app.network.result.Failure
import app.network.result.ApiResult.Loading
import app.network.result.Success
import kotlinx.coroutines.flow.update

class ResultStateReducer(
    private val viewModel: LoginViewModel,
) : kotlinx.coroutines.flow.FlowCollector<ApiResult<*>> {

    // LoginViewModel collects the phone check with ResultStateReducer(this)::emit.
    override suspend fun emit(value: ApiResult<*>) = invoke(value)

    operator fun invoke(result: ApiResult<*>) {
        // Success clears any earlier error and Failure shows its message. Loading leaves
        // inputError unchanged, so an old error stays visible while a new check runs.
        when (result) {
            is Success -> viewModel.uiState.update { it.copy(inputError = null) }
            is Failure -> {
                viewModel.uiState.update {
                    it.copy(
                        inputError = result.message
                    )
                }
            }

            Loading -> { /* no-op */
            }
        }
    }
}
