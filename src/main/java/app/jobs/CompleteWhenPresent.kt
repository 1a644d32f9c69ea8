package app.jobs

// R8's names here: the back stack entry a result is read from, and the job to complete (no caller in the build to tell more).
import androidx.navigation.NavBackStackEntry as BackStackEntry
import kotlinx.coroutines.CompletableJob as Callback

class CompleteWhenPresent(
    private val result: BackStackEntry?,
    private val onDone: Callback,
) {
    /**
     * Completes only when an entry is present. A null entry does nothing.
     */
    suspend operator fun invoke() {
        if (result != null) {
            onDone.complete()
        }
    }
}
