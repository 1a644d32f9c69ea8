package onboarding

import app.network.result.ApiResult
import kotlinx.coroutines.flow.update

/**
 * Records the outcome of a fetch in [AddressViewModel.uiState]: a success clears the
 * full-name error, a failure shows its message there.
 */
internal class ErrorStateUpdater(
    private val event: ApiResult<*>,
    private val viewModel: AddressViewModel,
) {
    suspend fun run() {
        // Loading and any other result leave the full-name error as it is. Form validity is not
        // recomputed here.
        when (event) {
            is ApiResult.Success -> {
                viewModel._uiState.update { currentState ->
                    currentState.copy(
                        fullNameError = null
                    )
                }
            }
            is ApiResult.Failure -> {
                viewModel._uiState.update { currentState ->
                    currentState.copy(
                        fullNameError = event.message
                    )
                }
            }
            else -> {}
        }
    }
}
