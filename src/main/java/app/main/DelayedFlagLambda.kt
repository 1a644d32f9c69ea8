/*
 * Sets isDelayElapsed on the view model three seconds after invoke starts.
 */
package app.main

import kotlinx.coroutines.delay

class DelayedFlagLambda(private val viewModel: AuthViewModel) {
    suspend operator fun invoke() {
        delay(3000)
        viewModel.isDelayElapsed.value = true
    }
}
