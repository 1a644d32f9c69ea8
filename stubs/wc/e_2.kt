// Adapter for kotlinx.coroutines.flow's channel-flow builder (R8 name wc.e_2: ChannelFlowBuilder(block,
// context, capacity, onBufferOverflow), the last argument R8's kind): channelFlow over the block, with
// the given buffer and context.
package wc

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.flowOn

fun <T> e_2(
    block: suspend (ProducerScope<T>) -> Unit,
    context: CoroutineContext,
    capacity: Int,
    onBufferOverflow: BufferOverflow,
    @Suppress("UNUSED_PARAMETER") kind: Int,
): Flow<T> = channelFlow<T> { block(this) }.buffer(capacity, onBufferOverflow).flowOn(context)
