package app.content.remote

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Keeps resendConfirmationCode's result across a suspension. Each resume calls that function again
 * with this object.
 */
class ResendCodeContinuation(
    private val repository: WishlistAuthRepository,
    completion: Continuation<Any?>
) : ContinuationImpl(completion) {
    var owner: WishlistAuthRepository? = null
    var result: Any? = null
    var resumeLabel: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // high bit marks the call as a resumption
        resumeLabel = resumeLabel or Int.MIN_VALUE
        return repository.resendConfirmationCode(null, this)
    }
}
