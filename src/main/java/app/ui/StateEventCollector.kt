/*
 * Maps a network result onto the profile loading flag and the caller's callback: Success reports
 * true with no message, Failure reports false with its message, and Loading only sets isLoading to
 * true.
 */
package app.ui

import app.network.result.Failure
import app.network.result.Success
import app.network.result.Loading

class StateEventCollector(
    private val onResult: Function2<Boolean, String?, Unit>,
    private val viewModel: ProfileViewModel3,
) {

    /**
     * Success and Failure both report to onResult first and then clear isLoading. Only Loading
     * sets it. Any other value throws NoWhenBranchMatchedException.
     */
    suspend fun invokeSuspend(result: Any?) {
        val d = result
        if (d is Success<*>) {
            onResult.invoke(true, null)
            var value: ProfileUiState
            // The read, copy and compareAndSet loop retries whenever another writer changes
            // mutableState between the read and the write, so a concurrent update is never
            // silently overwritten.
            do {
                value = viewModel.mutableState.value
            } while (!viewModel.mutableState.compareAndSet(value, value.copy(isLoading = false)))
        } else if (d is Failure) {
            onResult.invoke(false, d.message)
            var value: ProfileUiState
            do {
                value = viewModel.mutableState.value
            } while (!viewModel.mutableState.compareAndSet(value, value.copy(isLoading = false)))
        } else {
            if (d !is Loading) {
                throw NoWhenBranchMatchedException()
            }
            var value: ProfileUiState
            do {
                value = viewModel.mutableState.value
            } while (!viewModel.mutableState.compareAndSet(value, value.copy(isLoading = true)))
        }
    }
}
