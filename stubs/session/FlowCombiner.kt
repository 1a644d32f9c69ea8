// Adapter: kotlinx.coroutines.flow's combine (R8's combine flow, told apart by a kind) under the
// name the skills view model builds: the latest values of its flows, in order, through the mapper.
package session

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine

class FlowCombiner(
    @Suppress("UNUSED_PARAMETER") kind: Int,
    private val flows: Array<Flow<*>>,
    private val transform: suspend (Any?, Any?, Any?) -> Any?,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) =
        combine(flows.toList()) { values -> transform(values[0], values[1], values[2]) }.collect(collector)
}
