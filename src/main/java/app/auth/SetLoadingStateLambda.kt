package app.auth

import W.z2_2
import W.*
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body that only calls b() on the repository and never uses the scope.
 */
class SetLoadingStateLambda(val repository: z2_2) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        repository.b()
    }
}
