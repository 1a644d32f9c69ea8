package app.auth

import app.network.result.ApiResult
import kotlinx.coroutines.flow.update

/**
 * Takes each result of the password check into the authentication form: a valid password clears
 * the error and enables the button, a refused one shows the message and disables it.
 */
class ConnectionStateCollector(private val viewModel: AuthViewModel) : suspend (ApiResult<Boolean>) -> Unit {
    override suspend fun invoke(result: ApiResult<Boolean>) {
        when (result) {
            is ApiResult.Success -> viewModel._uiState.update { it.copy(passwordError = null, isButtonEnabled = true) }
            is ApiResult.Failure -> viewModel._uiState.update { it.copy(passwordError = result.message, isButtonEnabled = false) }
            else -> Unit
        }
    }
}
