/*
 * Maps an ApiResult onto the view model's uiState: a Failure puts its message into emailError, a
 * Success clears it to null, and Loading leaves the state unchanged.
 */
package app.ui

import app.network.result.ApiResult
import app.network.result.Failure
import app.network.result.Loading
import app.network.result.Success
import kotlinx.coroutines.flow.update

class ApplyEmailEvent(
    private val event: ApiResult<*>,
    private val viewModel: AddressFormViewModel
) {

    suspend operator fun invoke() {
        val uiState = viewModel.uiState
        when (event) {

            is Failure -> uiState.update { it.copy(emailError = event.message) }

            is Loading -> {

            }

            is Success<*> -> uiState.update { it.copy(emailError = null) }
        }
    }
}
