/*
 * Maps one draft request result onto JobDetailViewModel state and a callback. Loading sets
 * isDraftLoading. Failure and success clear it, then call the callback with false and the error
 * message, or with true and null.
 */
package app.jobs

import app.network.result.Failure
import app.network.result.Loading
import app.network.result.Success
import app.network.result.ApiResult
import kotlinx.coroutines.flow.update

class JobEventHandlerLambda(
    private val event: ApiResult<*>,
    private val owner: JobDetailViewModel,
    private val callback: (Boolean, String?) -> Unit
) {
    suspend fun invokeSuspend() {
        when (event) {
            is Failure -> {
                owner.state.update { it.copy(isDraftLoading = false) }
                callback(false, event.message)
            }
            is Loading -> {
                owner.state.update { it.copy(isDraftLoading = true) }
            }
            is Success -> {
                owner.state.update { it.copy(isDraftLoading = false) }
                callback(true, null)
            }
        }
    }
}
