package app.coursedetail2

import app.network.result.ApiResult
import kotlinx.coroutines.flow.update

/**
 * Only Success and Failure change state. Loading or any other result leaves the name's error (error) as it
 * was.
 */
class ResultStateReducer(
    private val viewModel: CheckoutViewModel,
) : suspend (ApiResult<*>) -> Unit {

    override suspend fun invoke(result: ApiResult<*>) {
        if (result is ApiResult.Success) {
            // Success: clear the error
            viewModel.uiStateFlow.update { it.copy(
                error = null
            ) }
        } else if (result is ApiResult.Failure) {
            // Failure: show error message
            viewModel.uiStateFlow.update { it.copy(
                error = result.message
            ) }
        }
    }
}
