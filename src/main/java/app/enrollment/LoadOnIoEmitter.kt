/*
 * Runs ReadEnabledPrefLambda on the IO dispatcher against the owner's user repository. Once
 * withContext returns, it emits the single result back in the collector's context.
 */
package app.enrollment

import app.content.remote.ReadEnabledPrefLambda
import app.content.remote.WishlistAuthRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

class LoadOnIoEmitter(private val owner: UserFlowProvider) {
    suspend operator fun invoke(collector: FlowCollector<Any?>) {
        val repository = owner.userRepository as WishlistAuthRepository
        val result = withContext(Dispatchers.IO, ReadEnabledPrefLambda(repository))
        collector.emit(result)
    }
}
