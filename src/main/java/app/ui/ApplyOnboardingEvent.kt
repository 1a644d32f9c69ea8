/*
 * Maps an ApiResult onto dobError in the view model's uiState: a Failure copies its message in, a
 * Success resets it to null, and Loading changes nothing.
 */
package app.ui

import app.network.result.ApiResult
import app.network.result.Failure
import app.network.result.Loading
import app.network.result.Success
import kotlinx.coroutines.flow.update

class ApplyOnboardingEvent( private val event: ApiResult<*>,private val viewModel: AddressFormViewModel) {

    suspend operator fun invoke() {
        val uiState = viewModel.uiState
        when (event) {
            is Failure -> uiState.update { it.copy(dobError = event.message) }
            is Loading -> {

            }
            is Success<*> -> {
                uiState.update { it.copy(dobError = null) }

            }
        }
    }
}
