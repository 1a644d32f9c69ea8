/*
 * Waits ten seconds, then turns loading off only if the view model is still validating at that
 * moment.
 */
package app.ui

import kotlinx.coroutines.delay

internal class ResetLoadingAfterDelay(
    private val loadingState: ProfileViewModel2,
) {
    internal suspend fun invoke() {
        delay(10_000L)
        if (loadingState.isValidatingState.value) {
            loadingState.setLoading(false)
        }
    }
}
