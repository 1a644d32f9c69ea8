/*
 * Emits Loading, then the ApiResult of the FetchAll call made through the repository's apiCall.
 */
package app.enrollment

import app.content.remote.FetchAll
import app.content.remote.WishlistAuthRepository
import app.network.result.ApiResult
import app.network.result.Loading
import kotlinx.coroutines.flow.FlowCollector

internal class RequestFlowCollector(private val source: CurrentUserUseCase) {

    suspend fun invoke(collector: FlowCollector<ApiResult<Any?>>) {
        collector.emit(Loading)
        val userRepository: WishlistAuthRepository =
            source.userRepository as WishlistAuthRepository
        // A null from FetchAll is replaced by Unit, so apiCall always receives a non-null value.
        val dataResult = userRepository.apiCall { FetchAll(userRepository)() ?: Unit }
        collector.emit(dataResult)
    }

}
