package app.content.remote

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Holds syncWishlist's saved values between suspensions so that work can continue where it
 * stopped.
 */
class SyncWishlistContinuation(
    private val repository: WishlistAuthRepository,
    completion: Continuation<Any?>
) : ContinuationImpl(completion) {
    var owner: WishlistAuthRepository? = null
    var state: Any? = null
    var result: Any? = null
    var items: List<*>? = null
    var iterator: Iterator<*>? = null
    var flag: Boolean = false
    var resumeLabel: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // high bit marks the call as a resumption
        resumeLabel = resumeLabel or Int.MIN_VALUE
        // Re-enters syncWishlist with this object, whose fields decide where it continues.
        return repository.syncWishlist(null, false, this)
    }
}
