/*
 * Reads a Boolean by running ReadBooleanPrefLambda on Dispatchers.IO and emits it once, without a
 * Loading state or an ApiResult wrapper.
 */
package app.enrollment

import app.content.remote.ReadBooleanPrefLambda
import app.content.remote.WishlistAuthRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

internal class UserDataFlowCollector(private val repository: UserFlowProvider) {
    suspend operator fun invoke(collector: FlowCollector<Boolean>) {
        val state = withContext(
            Dispatchers.IO,
            ReadBooleanPrefLambda(repository.userRepository as WishlistAuthRepository)
        )
        collector.emit(state)
    }

}
