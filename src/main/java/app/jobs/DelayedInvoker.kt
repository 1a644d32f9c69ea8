package app.jobs

import androidx.compose.material3.SheetState

class DelayedInvoker(
    private val repository: SheetState,
    private val action: () -> Unit,
) {
    suspend fun invoke() {
        // If action throws, repository.show is not called.
        action()
        repository.show()
    }
}
