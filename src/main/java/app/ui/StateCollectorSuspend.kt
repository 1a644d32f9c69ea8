/*
 * Applies one network result to a form's ui state. Loading sets the loading flag, while Success
 * and Failure clear it and then set or clear the error flag. Those two also report to onResult
 * first, true for success and false for failure. After each change, owner.canSubmit() decides the
 * button state.
 */
package app.ui

import app.network.result.result
import kotlinx.coroutines.flow.update

class StateCollectorSuspend(
    val state: app.network.result.ApiResult<*>,
    val owner: FormViewModel,
    val onResult: (Boolean) -> Unit
) {
    fun handle() {
        when (state) {
            is app.network.result.Loading -> {
                owner.uiState.update { it.copy(isLoading = true, isError = false) }
                // This is a separate update, so canSubmit runs after the flags above are already
                // stored.
                owner.uiState.update { it.copy(isButtonEnabled = owner.canSubmit()) }
            }
            is app.network.result.Success<*> -> {
                onResult(true)
                owner.uiState.update { it.copy(isLoading = false, isError = false) }
                owner.uiState.update { it.copy(isButtonEnabled = owner.canSubmit()) }
            }
            is app.network.result.Failure -> {
                onResult(false)
                owner.uiState.update { it.copy(isLoading = false, isError = true) }
                owner.uiState.update { it.copy(isButtonEnabled = owner.canSubmit()) }
            }
        }
    }
}
