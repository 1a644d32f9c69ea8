package app.jobs

class DelayedInvoker(
    private val repository: W.z2_2,
    private val action: () -> Unit,
) {
    suspend fun invoke() {
        // If action throws, repository.e is not called.
        action()
        repository.e()
    }
}
