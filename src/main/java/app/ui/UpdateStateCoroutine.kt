/*
 * Atomically replaces the city field of uiState with the given string.
 */
package app.ui

import kotlinx.coroutines.flow.update

suspend fun AddressFormViewModel.updateStateCoroutine(it: String) {
    this.uiState.update { state ->
        state.copy(city = it)
    }
}
