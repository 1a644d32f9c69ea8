package app.jobs

import androidx.compose.material3.SheetState

class PendingCallLambda(
    private val repository: SheetState
) {
    /**
     * repository.hide() runs in the caller's coroutine, and anything it throws reaches the caller.
     */
    suspend operator fun invoke() {
        repository.hide()
    }
}
