package app.enrollment

import app.content.remote.ReadStringPrefDefault
import app.content.remote.WishlistAuthRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

/**
 * Reads a string on the IO dispatcher and emits it to the collector.
 */
class ListResultEmitter(private val viewModel: UserFlowProvider) {
    internal suspend fun FlowCollector<Any?>.emitPrefString() {
        // The read runs on the IO dispatcher. Emitting happens after returning to the collector's
        // context.
        val response = withContext(
            Dispatchers.IO,
            ReadStringPrefDefault(viewModel.userRepository as WishlistAuthRepository)
        )
        emit(response)
    }
}
