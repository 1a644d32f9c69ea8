/*
 * Calls actionSource.poll() once per invocation, as a suspend function taking a CoroutineScope.
 */
package app.jobs

import app.coursedetail.ActionSource
import kotlinx.coroutines.CoroutineScope

class ResendPollingLambda (
    private val actionSource: ActionSource,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        actionSource.poll()
        return Unit
    }
}
