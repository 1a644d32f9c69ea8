/*
 * Runs StringConfigLoader on the IO dispatcher for the owner's user repository and emits the one
 * result it returns. Unlike the paged emitters, it sends no Loading first.
 */
package app.enrollment

import app.content.remote.StringConfigLoader
import app.content.remote.WishlistAuthRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

class ReloadOnIoEmitter(private val owner: UserFlowProvider) {
    suspend operator fun invoke(collector: FlowCollector<Any?>) {
        val repository = owner.userRepository as WishlistAuthRepository
        val result = withContext(Dispatchers.IO, StringConfigLoader(repository))
        collector.emit(result)
    }
}
