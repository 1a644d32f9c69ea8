/*
 * Emits Loading, then the user repository's search result for the given skill id, reached through
 * UserSettingsUseCase.
 */
package app.enrollment

import app.network.result.ApiResult
import app.network.result.Loading
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<ApiResult<out Any?>>.homeDataFlow(
    userFlowSource: UserSettingsUseCase,
    skillId: String
) {
    emit(Loading)
    val result: ApiResult<*> = userFlowSource.userRepository.getSearch(skillId = skillId)
    emit(result)
}
