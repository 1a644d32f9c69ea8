/*
 * Loads the current User on Dispatchers.IO through UserFieldsLoader and emits it once, possibly
 * null, with no Loading state or ApiResult wrapper.
 */
package app.enrollment

import app.content.remote.UserFieldsLoader
import app.content.remote.WishlistAuthRepository
import com.dorreren.usermanagement.data.model.User
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

internal class UserFlowCollector(private val repository: UserFlowProvider) {

    suspend operator fun invoke(collector: FlowCollector<User?>) {
        val user = withContext(
            Dispatchers.IO,
            UserFieldsLoader(repository.userRepository as WishlistAuthRepository)
        )
        collector.emit(user)
    }

}
