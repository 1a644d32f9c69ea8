// Adapter: the collector of kotlinx.coroutines.flow's map (internal there), as the class the code builds:
// each value goes downstream through the transform.
package app.flow.adapt

import kotlinx.coroutines.flow.FlowCollector

class FlowEmitter<T, R>(private val downstream: FlowCollector<R>, private val transform: (T) -> R) : FlowCollector<T> {
    override suspend fun emit(value: T) = downstream.emit(transform(value))
}
