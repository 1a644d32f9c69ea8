// Adapter: kotlinx.coroutines.flow's onEach as the class the code builds (the last argument is
// R8's merge selector; every use is onEach).
package app.flow.adapt

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CollectingFlow<T>(
    private val upstream: Flow<T>,
    private val action: suspend (T) -> Unit,
    private val kind: Int,
) : Flow<T> {
    /** The form the job-application steps build: [transferData] sees each value first. */
    constructor(flow: Flow<T>, transferData: FlowCollector<T>, kind: Int) : this(flow, { value: T -> transferData.emit(value) }, kind)

    override suspend fun collect(collector: FlowCollector<T>) {
        upstream.collect { value ->
            action(value)
            collector.emit(value)
        }
    }
}
