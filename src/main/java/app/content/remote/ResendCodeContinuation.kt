package app.content.remote

import kotlin.coroutines.Continuation

/**
 * Keeps resendConfirmationCode's result across a suspension. Each resume calls that function again
 * with the attribute type it was first called with.
 */
class ResendCodeContinuation(
    private val repository: WishlistAuthRepository,
    val completion: Continuation<Any?>
) {
    var owner: WishlistAuthRepository? = null
    var result: Any? = null
    var resumeLabel: Int = 0
    var type: String? = null

    suspend fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // high bit marks the call as a resumption
        resumeLabel = resumeLabel or Int.MIN_VALUE
        return repository.resendConfirmationCode(type.orEmpty())
    }
}
