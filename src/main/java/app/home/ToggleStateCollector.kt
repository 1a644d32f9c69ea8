/*
 * Mirrors a request's progress into the calendar view model's isLoading flag.
 */
package app.home

import app.network.result.ApiResult
import app.network.result.Failure
import app.network.result.Loading
import app.network.result.Success
import kotlinx.coroutines.flow.update

suspend fun ToggleStateCollector(viewModel: CalenderViewModel, result: ApiResult<*>, onComplete: (Boolean) -> Unit) {
    when (result) {
        is Success, is Failure -> {
            // Success and Failure are handled the same way: loading stops, and onComplete receives
            // true in both cases.
            viewModel.mutableUiState.update { it.copy(isLoading = false) }
            onComplete(true)
        }
        is Loading -> {
            viewModel.mutableUiState.update { it.copy(isLoading = true) }
        }
    }
}
