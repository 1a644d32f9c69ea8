package app.enrollment

import app.flow.adapt.FlowEmitter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** Collects [t] into a [FlowEmitter] built from the new flow's collector and [f]. */
fun <T, R> collectFlowLambda(t: Flow<T>, f: (T) -> R): Flow<R> = flow {
    // Upstream is only collected when the returned flow is collected.
    t.collect(FlowEmitter(this, f))
}
