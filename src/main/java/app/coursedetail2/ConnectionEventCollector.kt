package app.coursedetail2

import app.network.result.ApiResult
import app.network.result.Failure
import app.network.result.Loading
import app.network.result.Success
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class ConnectionEventCollector(val viewModel: AddressViewModel) : FlowCollector<ApiResult<*>> {

    /**
     * Collects emitted items from the flow and updates the ViewModel's UI state.
     * @param value The ApiResult emitted by the flow (Loading, Success, or Failure).
     */
    override suspend fun emit(value: ApiResult<*>) {
        val stateFlow = viewModel.mutableState

        // Loading keeps the previous submitError. Only Success clears it and only Failure replaces
        // it.
        when (value) {
            is Loading -> {
                // Intentional no-op.
            }
            is Success<*> -> stateFlow.update {
                it.copy(
                    submitError = null,
                )
            }
            is Failure -> stateFlow.update {
                // update may run this block more than once under contention, so it only builds the
                // copy and has no side effects.
                val errorMessage = value.message

                it.copy(
                    submitError = errorMessage,
                )
            }
        }
    }
}
