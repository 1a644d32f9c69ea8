package app.coursedetail2

import app.network.result.ApiResult
import kotlinx.coroutines.flow.update

/**
 * Only Success and Failure change state. Loading or any other result leaves fullNameError as it
 * was.
 */
class ResultStateReducer(
    private val viewModel: CheckoutViewModel,
) : suspend (ApiResult<*>) -> Unit {

    override suspend fun invoke(result: ApiResult<*>) {
        if (result is ApiResult.Success) {
            // Success: clear the error
            viewModel.uiState.update { it.copy(
                fullNameError = null
            ) }
        } else if (result is ApiResult.Failure) {
            // Failure: show error message
            viewModel.uiState.update { it.copy(
                fullNameError = result.message
            ) }
        }
    }
}
