// Adapter: kotlinx.coroutines.flow's onEach as the class the code builds (the last argument is
// R8's merge selector; every use is onEach).
package app.flow.adapt

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CollectingFlow<T>(
    private val upstream: Flow<T>,
    private val action: suspend (T) -> Unit,
    private val kind: Int = 0,
) : Flow<T> {

    override suspend fun collect(collector: FlowCollector<T>) {
        upstream.collect { value ->
            action(value)
            collector.emit(value)
        }
    }

    companion object {
        /** The form the job-application steps build: [transferData] sees each value first (not a
         *  constructor, so Java lambdas stay unambiguous). */
        operator fun <T> invoke(flow: Flow<T>, transferData: FlowCollector<T>, kind: Int): CollectingFlow<T> =
            CollectingFlow(flow, { value: T -> transferData.emit(value) }, kind)
    }
}
