// Adapter for kotlinx.coroutines.flow's flow { } builder (R8 name b4.g_2; 4 is the merge selector):
// `b4.g_2(block, 4)` is flow(block), block taking the FlowCollector.
package b4

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

object g_2 {
    @Suppress("UNUSED_PARAMETER")
    operator fun <T> invoke(block: suspend (FlowCollector<T>) -> Unit, kind: Int): Flow<T> = flow { block(this) }
}
