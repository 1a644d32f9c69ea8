/*
 * Turns each ApiResult emission into loading and error flags on the form state and reports success
 * or failure to the callback.
 */
package app.ui

import app.network.result.ApiResult
import kotlinx.coroutines.flow.update

class ResultStateUpdater(
    private val viewModel: FormViewModel,
    private val onResult: (Boolean) -> Unit
) : suspend (ApiResult<*>) -> Unit {

    override suspend fun invoke(result: ApiResult<*>) {
        when (result) {
            is ApiResult.Loading -> viewModel._uiState.update { it.copy(isLoading = true, isError = false) }
            is ApiResult.Success -> {
                // The callback runs before the flags are cleared, so it still sees isLoading as
                // true.
                onResult.invoke(true)
                viewModel._uiState.update { it.copy(isLoading = false, isError = false) }
            }
            is ApiResult.Failure -> {
                onResult.invoke(false)
                viewModel._uiState.update { it.copy(isLoading = false, isError = true) }
            }
        }
    }

}
