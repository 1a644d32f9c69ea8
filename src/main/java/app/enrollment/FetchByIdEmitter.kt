/*
 * Asks the owner's user repository, cast to WishlistAuthRepository, to run resendConfirmationCode
 * for id, then emits that single result without emitting Loading first.
 */
package app.enrollment

import app.content.remote.WishlistAuthRepository
import kotlinx.coroutines.flow.FlowCollector

class FetchByIdEmitter(
    private val owner: UserFlowProvider,
    private val id: String) {
    suspend operator fun invoke(collector: FlowCollector<Any?>) {
        val result = (owner.userRepository as WishlistAuthRepository).resendConfirmationCode(id)
        collector.emit(result)
    }
}
