package app.jobs

import W.z2_2

class PendingCallLambda(
    private val repository: z2_2
) {
    /**
     * repository.b() runs in the caller's coroutine, and anything it throws reaches the caller.
     */
    suspend operator fun invoke() {
        repository.b()
    }
}
