package app.enrollment

import app.content.remote.WishlistAuthRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

/**
 * Runs a repository call on the IO dispatcher and emits its result.
 */
class RepositoryResultEmitter(private val viewModel: UserFlowProvider) {
    internal suspend fun FlowCollector<Any?>.emitOptionalString() {
        // The loader runs on the IO dispatcher, and its result is emitted back on the collector's
        // context.
        emit(withContext(Dispatchers.IO, OptionalStringLoader(viewModel.userRepository as WishlistAuthRepository)))
    }
}
