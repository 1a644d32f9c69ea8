/*
 * A suspend lambda that sets the view model's loading flag to true, waits 4000 ms, then clears the
 * flag.
 */
package app.auth

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class LoadingTimeoutLambda(val loadingState: LoginViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        loadingState.setLoading(true)
        delay(4000L)
        loadingState.setLoading(false)
    }
}
