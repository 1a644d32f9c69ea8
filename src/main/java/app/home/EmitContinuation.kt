@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.home

import app.flow.adapt.MappingCollector
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Continuation of a suspended emit; the sign bit of emitFlags marks a resumed call.
class EmitContinuation(
    val flow: MappingCollector<*>,
    continuation: Continuation<Any?>?
) : ContinuationImpl(continuation) {
    var result: Result<Any?> = Result.success(null)
    var emitFlags: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Sets the sign bit so the next emit call sees a resumption rather than a fresh call;
        // other flag bits are kept.
        this.emitFlags = this.emitFlags or Int.MIN_VALUE
        return this.flow.emit(null, this)
    }
}
