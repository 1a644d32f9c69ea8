/*
 * Reads the user repository's cached preference value on the IO dispatcher and emits it once, with
 * no Loading before it.
 */
package app.enrollment

import app.network.result.ApiResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

suspend fun FlowCollector<ApiResult<out Any?>>.homeRepositoryFlow(
    userFlowProvider: UserFlowProvider
) {
    val result: ApiResult<*> = withContext(Dispatchers.IO) {
        userFlowProvider.userRepository.getCachedPrefValue()
    }
    emit(result)
}
