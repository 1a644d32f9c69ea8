/*
 * Mirrors a request result into the view model's reset message: success clears it, failure stores
 * the failure's message, and any other result, such as loading, leaves the state unchanged.
 */
package app.ui

import app.network.result.ApiResult
import app.network.result.Failure
import app.network.result.Success
import kotlinx.coroutines.flow.update

class ResetStateReducer(private val viewModel: AddressFormViewModel) {
    fun reduce(event: ApiResult<*>) {
        when (event) {
            is Success<*> -> {
                viewModel.uiState.update { it.copy(resetMessage = null) }
            }
            is Failure -> {
                viewModel.uiState.update { it.copy(resetMessage = event.message) }
            }
            else -> {}
        }
    }
}
