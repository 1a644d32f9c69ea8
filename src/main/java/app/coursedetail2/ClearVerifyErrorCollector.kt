/*
 * Applies each ApiResult to the academic view model's state flow. Success and Failure atomically
 * replace submitError, and Loading changes nothing, so a previous error stays shown until the
 * retried request finishes.
 */
package app.coursedetail2

import app.network.result.ApiResult
import kotlinx.coroutines.flow.update

/**
 * Clears the submit error on success and shows the failure message on error.
 */
class ClearVerifyErrorCollector(
    private val viewModel: AcademicViewModel
) {
    suspend fun emit(value: ApiResult<*>) {
        val uiState = viewModel.uiState
        when (value) {
            is ApiResult.Success -> {
                uiState.update { current ->
                    current.copy(submitError = null)
                }
            }

            is ApiResult.Failure -> {
                uiState.update { current ->
                    current.copy(submitError = value.message)
                }
            }

            is ApiResult.Loading -> Unit
        }
    }
}
