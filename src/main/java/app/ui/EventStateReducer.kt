package app.ui

import app.network.result.ApiResult
import app.network.result.Failure
import app.network.result.Loading
import app.network.result.Success
import kotlinx.coroutines.flow.update

class EventStateReducer(private val viewModel: AddressFormViewModel) {
    fun reduce(event: ApiResult<*>) {
        when (event) {
            // Loading leaves the state unchanged
            is Loading -> {}
            is Success<*> -> {
                // Success clears any earlier error message, and Failure replaces it with its own
                // message.
                viewModel.uiState.update {it.copy(
                    message = null
                )}
                // The button flag follows form validity alone, so a failed request never
                // disables it by itself.
                viewModel.uiState.update {it.copy(isButtonEnabled = viewModel.isFormValid())}
            }

            is Failure -> {
                viewModel.uiState.update {it.copy(
                    message = event.message
                )}
                viewModel.uiState.update {it.copy(isButtonEnabled = viewModel.isFormValid())}
            }
        }
    }
}
