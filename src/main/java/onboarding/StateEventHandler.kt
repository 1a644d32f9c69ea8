package onboarding

import app.network.result.ApiResult
import kotlinx.coroutines.flow.update

/**
 * Consumes an [ApiResult] and updates [AddressViewModel.uiState]: a success clears the
 * pin-code error, a failure shows its message there, and both then re-evaluate form
 * validity. Loading leaves the state unchanged.
 */
internal class StateEventHandler(
    private val event: ApiResult<*>,
    private val viewModel: AddressViewModel,
) {
    /**
     * Each settled result changes state in two separate updates, pin-code error first and validity
     * second.
     */
    suspend fun run() {
        when (event) {
            is ApiResult.Success -> {
                viewModel._uiState.update { currentState ->
                    currentState.copy(
                        pinCodeError = null
                    )
                }
                // Runs only after the pin-code error change above has been applied to the state.
                viewModel._uiState.update { currentState ->
                    currentState.copy(
                        isButtonEnabled = viewModel.isFormValid()
                    )
                }
            }
            // Loading changes nothing, so the current error and validity stay as they are.
            ApiResult.Loading -> {}
            is ApiResult.Failure -> {
                viewModel._uiState.update { currentState ->
                    currentState.copy(
                        pinCodeError = event.message
                    )
                }
                viewModel._uiState.update { currentState ->
                    currentState.copy(
                        isButtonEnabled = viewModel.isFormValid()
                    )
                }
            }
        }
    }
}
