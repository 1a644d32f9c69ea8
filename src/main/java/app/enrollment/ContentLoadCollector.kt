/*
 * Emits Loading, then the single result of loading by the query id from the gateway's careers
 * repository.
 */
package app.enrollment

import app.network.result.ApiResult
import kotlinx.coroutines.flow.FlowCollector

class ContentLoadCollector(private val repository: CareerProGateway, private val query: String) {
    suspend fun collect(emit: FlowCollector<ApiResult<JobsResponseModel>>) {
        emit.emit(ApiResult.Loading)
        emit.emit(repository.careerProRepository.loadById(query))
    }
}
