package app.jobapply

import app.platform.Platform
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

/** Marks the draft traversal as completed, optionally after a short delay. */
class DelayedResetLambda2(
    private val `$form`: Platform,
    private val `this$0`: EducationViewModel,
) {
    suspend fun invoke() {
        if ((`$form` as DraftTraverseCompleteFlag).isDelay) {
            // Waits one second; if the coroutine is cancelled during the wait, the flag stays
            // unset.
            delay(1000L)
        }
        `this$0`.uiState.update { it.copy(isDraftTraverseCompleted = true) }
    }
}
