/*
 * Fetches the user list on the IO dispatcher and emits it once, possibly null; the emit itself
 * runs in the collector's context.
 */
package app.enrollment

import app.content.remote.WishlistAuthRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun userListCollector(
    collector: FlowCollector<List<UserListResponseItem>?>,
    userFlowProvider: UserFlowProvider
) {
    collector.emit(
        withContext(Dispatchers.IO) {
            (userFlowProvider.userRepository as WishlistAuthRepository).getUserList()
        }
    )
}
