package app.jobs

import app.network.result.ApiResult
import app.network.result.Failure
import app.network.result.Success
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Success clears the snack (the state's errorMessage). Failure replaces it with the failure message, which may be null and so
 * also clears it. Any other result leaves the state as is.
 */
internal suspend fun Root(value: ApiResult<*>, viewModel: BuildProfileViewModel) {
    val mutableStateFlow: MutableStateFlow<BuildProfileUIState> = viewModel.mutableState
    val current = value

    if (current is Success<*>) {
        // Retries until the copy lands on an unchanged state.
        while (true) {
            val state: BuildProfileUIState = mutableStateFlow.value
            if (mutableStateFlow.compareAndSet(
                    state,
                    state.copy(
                        errorMessage = null,
                    )
                )
            ) break
        }
    } else if (current is Failure) {
        while (true) {
            val state: BuildProfileUIState = mutableStateFlow.value
            val message: String? = current.message
            if (mutableStateFlow.compareAndSet(
                    state,
                    state.copy(
                        errorMessage = message,
                    )
                )
            ) break
        }
    }
}
