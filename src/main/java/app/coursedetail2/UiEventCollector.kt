/*
 * Turns each ApiResult emitted by a flow into an update of the checkout view model's UI state.
 * Success clears error and Failure replaces it with the failure's message. Loading changes
 * nothing, so an earlier error stays visible until the next Success or Failure arrives.
 */
package app.coursedetail2

import app.network.result.ApiResult
import app.network.result.Failure
import app.network.result.Loading
import app.network.result.Success
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class UiEventCollector(val viewModel: CheckoutViewModel) : FlowCollector<ApiResult<*>> {
    override suspend fun emit(value: ApiResult<*>) {
        // 1. Get the state holder (MutableStateFlow)
        val stateFlow = viewModel.uiStateFlow

        when (value) {
            // Nothing to update while loading
            is Loading -> Unit
            // 2. Update the state using .update
            is Success<*> -> stateFlow.update { it.copy(error = null) }

            is Failure -> stateFlow.update {
                val errorMessage = value.message

                it.copy(
                    error = errorMessage,
                )
            }
        }
    }
}
