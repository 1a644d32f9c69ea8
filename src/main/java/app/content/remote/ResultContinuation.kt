@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.content.remote

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class LegacyResultContinuation(
    private val owner: AuthRepository,
    continuation: Continuation<Any?>?
) : ContinuationImpl(continuation) {
    var amplifyAuthRepository: AuthRepository? = null
    var key: String? = null
    var result: Result<Any?> = Result.success(null)
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any {
        this.result = result
        label = label or Int.MIN_VALUE
        // The sign bit marks a resume, so signInCustom continues from the saved label. Its first
        // argument is null.
        return owner.signInCustom(null, this)
    }
}
