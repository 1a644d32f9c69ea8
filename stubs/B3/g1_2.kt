// Adapter for the flow R8 inlined from kotlinx.coroutines.flow onEach (B3.g1_2; 4 is the merge selector):
// `B3.g1_2(flow, action, 4)` is flow.onEach(action).
package B3

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach

object g1_2 {
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    operator fun <T> invoke(flow: Flow<T>, action: Any?, kind: Int): Flow<T> = flow.onEach(action as suspend (T) -> Unit)
}
