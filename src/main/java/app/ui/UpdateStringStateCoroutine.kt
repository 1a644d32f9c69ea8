/*
 * Atomically replaces the tenth field of uiState, leaving every other field unchanged.
 */
package app.ui

import kotlinx.coroutines.flow.update

suspend fun AddressFormViewModel.updateStringStateCoroutine(it: String) {
    this.uiState.update { state ->
        state.copy(tenth = it)
    }
}
