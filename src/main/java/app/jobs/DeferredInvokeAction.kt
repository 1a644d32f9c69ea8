/*
 * Runs the repository's execute() and then the action, which is skipped if execute throws.
 */
package app.jobs

import app.coursedetail.ActionSource
import kotlinx.coroutines.CoroutineScope

internal class DeferredInvokeAction(
    private val repository: ActionSource,
    private val action: () -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        repository.execute()
        action()
    }
}
