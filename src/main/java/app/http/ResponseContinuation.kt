/*
 * Holds the suspended state of AssessmentScreens.readResponseBody: response, client and
 * cachedResponse keep values across suspension points, label records where to resume, and
 * invokeSuspend stores the resumed result before calling readResponseBody again with this
 * continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.http

import app.assessment.ui.AssessmentScreens
import app.io.BufferWriter
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

// ===== app.http\ResponseContinuation =====
class ResponseContinuation(completion: Continuation<Any?>?) :
    ContinuationImpl(completion) {
    var response: DefaultHttpResponse? = null
    var client: BufferWriter? = null
    var cachedResponse: DefaultHttpResponse? = null

    var result: Result<Any?> = Result.success(null)

    var label = 0
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Marks the call as a resumption
        label = label or Int.MIN_VALUE
        return AssessmentScreens.readResponseBody(null, false, this)
    }
}
