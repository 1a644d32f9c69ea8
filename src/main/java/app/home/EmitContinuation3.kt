@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.home

import app.flow.adapt.MappingCollector
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Continuation of a suspended emit; the sign bit of emitFlags marks a resumed call.
class ResumedEmitContinuation(
    val flow: MappingCollector<*>,
    continuation: Continuation<Any?>?
) : ContinuationImpl(continuation) {
    var result: Result<Any?> = Result.success(null)
    var emitFlags: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.emitFlags = this.emitFlags or Int.MIN_VALUE
        return this.flow.emit(null, this)
    }
}
