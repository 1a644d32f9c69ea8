package app.jobs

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
