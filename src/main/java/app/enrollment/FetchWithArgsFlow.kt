/*
 * Emits Loading, then whatever updatePassword returns for the given code and type, reached through
 * the session gate's auth repository cast to AuthRepository.
 */
package app.enrollment

import app.auth.AuthRepository
import app.network.result.ApiResult
import app.network.result.Loading
import kotlinx.coroutines.flow.FlowCollector

class FetchWithArgsFlow(
    private val code: String,
    private val type: String,
    private  val useCase: SessionGate
)  {
    suspend fun collect(collector: FlowCollector<ApiResult<*>>) {
        collector.emit(Loading)
        val result = (useCase.authRepository as AuthRepository).updatePassword(code, type)
        collector.emit(result)
    }
}
