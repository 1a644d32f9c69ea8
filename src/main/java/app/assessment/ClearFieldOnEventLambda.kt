/*
 * Reacts to an ApiResult by writing only cityError into uiState through update, and leaves every
 * other form field as it was.
 */
package app.assessment

import app.network.result.ApiResult
import app.network.result.Failure
import app.network.result.Success
import kotlinx.coroutines.flow.update

/** Clears the city error on success and shows the failure message otherwise. */
class ClearFieldOnEventLambda(
    private val viewModel: CounsellingViewModel,
) {
    suspend operator fun invoke(result: ApiResult<*>) {
        // Results that are neither Success nor Failure fall to else and leave the state untouched.
        when (result) {
            is Success<*> -> {
                viewModel.uiState.update { it.copy(cityError = null) }
            }
            is Failure -> {
                viewModel.uiState.update { it.copy(cityError = result.message) }
            }
            else -> {}
        }
    }
}
