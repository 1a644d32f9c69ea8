package app.jobs

import W.z2_2
import kotlinx.coroutines.CoroutineScope

/**
 * Ignores the given scope and only calls b() on flow.
 */
internal class SearchSuspendLambda(private val flow: z2_2) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        flow.b()
    }
}
