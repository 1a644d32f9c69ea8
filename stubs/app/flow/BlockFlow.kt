// Adapter: kotlinx.coroutines.flow's flow { } builder (R8's block flow, told apart by a kind) under
// the name app.flow.BlockFlow, over a block that emits into the flow's collector (as
// app.flow.source.BlockFlow does for the wishlist sync block).
package app.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

fun <T> BlockFlow(block: suspend (FlowCollector<T>) -> Unit, @Suppress("UNUSED_PARAMETER") kind: Int): Flow<T> =
    flow { block(this) }
