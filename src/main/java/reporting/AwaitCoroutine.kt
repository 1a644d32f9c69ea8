/*
 * Suspend function object that calls Coroutines.loadData with its stored platform and two null
 * arguments.
 */
package reporting

import app.screens2.Coroutines
import providers.Dispatchers

class AwaitCoroutine(val platform: Dispatchers) : suspend () -> Any? {
    override suspend fun invoke(): Any? = Coroutines.loadData(platform, null, null)
}
