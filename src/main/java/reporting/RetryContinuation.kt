/*
 * When resumed, it stores the result in lastValue and sets the sign bit of resumeFlags. It then
 * calls ActionButton.retry again with null and itself, and returns whatever retry returns.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package reporting

import app.counselling.ui.ActionButton
import app.ui4.OtpComposeScreens
import session.SessionContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Resume state for ActionButton.retry.
internal class RetryContinuation(val target: ActionButton, completion: Continuation<Any?>?) :
    ContinuationImpl(completion) {
    var collector: OtpComposeScreens? = null
    var owner: SessionContext? = null
    var lastValue: Any? = null
    var resumeFlags: Int = 0
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.lastValue = result.value
        // Or-ing with Int.MIN_VALUE sets only the top bit and keeps the low bits, so flags 1
        // become 0x80000001.
        this.resumeFlags = this.resumeFlags or Int.MIN_VALUE
        return target.retry(null, this)
    }
}
