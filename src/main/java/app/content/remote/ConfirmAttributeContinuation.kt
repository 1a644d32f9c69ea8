package app.content.remote

import kotlin.coroutines.Continuation

/**
 * Keeps confirmUserAttribute's result between suspensions. Each resume calls that function again
 * with the attribute type and code it was first called with.
 */
class ConfirmAttributeContinuation(
    private val repository: WishlistAuthRepository,
    val completion: Continuation<Any?>
) {
    var owner: WishlistAuthRepository? = null
    var result: Any? = null
    var resumeLabel: Int = 0
    var type: String? = null
    var code: String? = null

    suspend fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // high bit marks the call as a resumption
        resumeLabel = resumeLabel or Int.MIN_VALUE
        return repository.confirmUserAttribute(type.orEmpty(), code.orEmpty())
    }
}
