package onboarding

import app.content.remote.PrefReadLambda
import app.platform.Platform
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs the auth repository lookup on the IO dispatcher and passes to the holder's
 * callback whether it returned a value.
 */
internal class BooleanCallbackRunner(
    private val stateHolder: Platform,
    private val viewModel: AddressViewModel,
) {
    suspend fun run() {
        // The holder must be a CheckUserLoggedIn, otherwise this cast throws.
        val cb = (stateHolder as CheckUserLoggedIn).callback
        val authRepository = viewModel.authRepository
        val result = withContext(Dispatchers.IO) { PrefReadLambda(authRepository)() }
        // True only for a non-null lookup result; the callback runs back on the caller's
        // dispatcher.
        @Suppress("UNCHECKED_CAST")
        (cb as (Boolean) -> Any?)(result != null)
    }
}
