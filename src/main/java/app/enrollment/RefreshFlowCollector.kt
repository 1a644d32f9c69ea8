/*
 * Emits Loading, then the result of running SetFlagLambda through the repository's apiCall, so
 * collectors always see a loading state before the outcome.
 */
package app.enrollment

import app.content.remote.JobRepository
import app.content.remote.SetFlagLambda
import app.network.result.ApiResult
import app.network.result.Loading
import kotlinx.coroutines.flow.FlowCollector

internal class RefreshFlowCollector(
    private val source: ProfileData,
    private val forceRefresh: Boolean = true
) {

    suspend fun invoke(collector: FlowCollector<ApiResult<Any?>>) {
        collector.emit(Loading)
        // careerProRepository must be a JobRepository, otherwise this cast throws
        // ClassCastException after Loading was already emitted.
        val apiCall = source.careerProRepository as JobRepository
        val dataResult: ApiResult<Any> =
            apiCall.apiCall { SetFlagLambda(apiCall, forceRefresh)() }
        collector.emit(dataResult)
    }

}
