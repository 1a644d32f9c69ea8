/*
 * Stores each received string as the guid in the payment state.
 */
package app.payment

import kotlinx.coroutines.flow.update

class StringStateCollector(private val viewModel: PaymentViewModel) {
    suspend fun invoke(value: String) {
        viewModel.uiState.update { current -> current.copy(guid = value) }
    }
}
