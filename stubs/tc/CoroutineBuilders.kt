// Adapter for kotlinx.coroutines' BuildersKt under the name tc.CoroutineBuilders.
package tc

import kotlinx.coroutines.CoroutineScope

object CoroutineBuilders {
    @JvmStatic fun <T> runBlocking(block: suspend CoroutineScope.() -> T): T = kotlinx.coroutines.runBlocking(block = block)
}
