/*
 * Suspending block that waits 100 milliseconds and then calls refresh on the given ActionHandler;
 * if cancelled during the wait, refresh never runs.
 */
package app.mainscreen

import app.actions.ActionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class DelayedActionEffect(val refresher: ActionHandler) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        delay(100L)
        refresher.refresh()
    }
}
