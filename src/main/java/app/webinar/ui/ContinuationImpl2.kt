/*
 * A continuation that, on each resume, stores the result, marks label and calls collector.emit
 * with null again, passing itself as the next continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.webinar.ui

import app.flow.adapt.MappingCollector
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

internal class ContinuationImpl2(val collector: MappingCollector, continuation: Continuation<Any?>?) :
    ContinuationImpl(continuation) {
    var result: Any? = null
    var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The OR keeps label's low bits and sets its sign bit, which makes it negative.
        this.label = this.label or Integer.MIN_VALUE
        return collector::emit.startCoroutineUninterceptedOrReturn(null, this)
    }
}
