package app.jobs

import app.flow.adapt.MappingCollector
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation for a suspended emit on MappingCollector. It holds the resumed result and the state
 * machine label.
 */
class FlowEmitContinuation2(
    val flow: MappingCollector,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var result: Any? = null
    var label: Int = 0
    override fun invokeSuspend(result: Any?): Any? {
        // Kept so emit can read the resumed value after re-entry.
        this.result = result
        // The sign bit marks a resumed call for the state machine in emit
        this.label = this.label or Int.MIN_VALUE
        // Re-enters emit. The pending value is restored from this continuation, not from the
        // argument.
        return flow.emit(null, this)
    }
}
