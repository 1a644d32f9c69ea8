package app.jobs

import app.flow.adapt.MappingCollector
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class FlowEmitContinuation3(
    val flow: MappingCollector,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var result: Any? = null
    var label: Int = 0
    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // The sign bit marks a resumed call for the state machine in emit
        this.label = this.label or Int.MIN_VALUE
        return flow.emit(null, this)
    }
}
