/*
 * Maps address API results onto fullNameError: success clears it, failure sets it to the result's
 * message, and any other result, such as loading, leaves it unchanged.
 */
package app.coursedetail2

import app.network.result.ApiResult
import kotlinx.coroutines.flow.update

class ScreenStateReducer(
    private val viewModel: AddressViewModel,
) : suspend (ApiResult<*>) -> Unit {

    override suspend fun invoke(result: ApiResult<*>) {
        if (result is ApiResult.Success) {
            viewModel.uiState.update { it.copy(
                fullNameError = null
            ) }
        } else if (result is ApiResult.Failure) {
            viewModel.uiState.update { it.copy(
                fullNameError = result.message
            ) }
        }
    }
}
