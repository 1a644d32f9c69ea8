package app.content.remote

import com.dorreren.core.local.db.entities.WishlistEntity
import kotlin.coroutines.Continuation

/**
 * Holds syncWishlist's saved values between suspensions so that work can continue where it
 * stopped.
 */
class SyncWishlistContinuation(
    private val repository: WishlistAuthRepository,
    val completion: Continuation<Any?>
) {
    var owner: WishlistAuthRepository? = null
    var state: Any? = null
    var result: Any? = null
    var items: List<*>? = null
    var iterator: Iterator<*>? = null
    var flag: Boolean = false
    var resumeLabel: Int = 0

    @Suppress("UNCHECKED_CAST")
    suspend fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // high bit marks the call as a resumption
        resumeLabel = resumeLabel or Int.MIN_VALUE
        // Re-enters syncWishlist with the saved programs and flag.
        return repository.syncWishlist(items.orEmpty() as List<WishlistEntity>, flag)
    }
}
