package app.enrollment

import app.content.remote.WishlistAuthRepository
import kotlinx.coroutines.flow.FlowCollector

/**
 * Loads a status string through the repository and emits it when it is present.
 */
class SingleStringEmitter(private val viewModel: UserFlowProvider) {
    internal suspend fun FlowCollector<Any?>.emitWishlistStatus() {
        // The cast throws ClassCastException unless userRepository is a WishlistAuthRepository.
        val status = (viewModel.userRepository as WishlistAuthRepository).loadWishlistStatus()
        // A null status emits nothing.
        status?.let { emit(it) }
    }
}
