package app.enrollment

import app.content.remote.WishlistAuthRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

/**
 * Reads the saved config string on the IO dispatcher and emits it through the flow.
 */
class DataResultEmitter(private val viewModel: UserFlowProvider) {

    internal suspend fun FlowCollector<Any?>.emitConfigString() {
        // The read runs on the IO dispatcher, and whatever value it returns is emitted from the
        // collector's context.
        val configJsonOverride = withContext(Dispatchers.IO, ConfigStringLambda(viewModel.userRepository as WishlistAuthRepository))
        emit(configJsonOverride)
    }
}
