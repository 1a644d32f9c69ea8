/*
 * Emits Loading, then the result of fetching all skills that match the query from the provider's
 * user repository.
 */
package app.enrollment

import app.network.result.ApiResult
import app.network.result.Loading
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<ApiResult<out Any?>>.homeQueryFlow(
    homeRepository: UserFlowProvider,
    query: String
) {
    emit(Loading)
    val result: ApiResult<*> = homeRepository.userRepository.getAllSkills(query)
    emit(result)
}
