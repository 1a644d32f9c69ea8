/*
 * Emits Loading, then emits the result of one job listing request.
 */
package app.enrollment

import app.content.remote.JobRepository
import app.network.result.ApiResult
import app.network.result.Loading
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun listPageLoader(
    collector: FlowCollector<ApiResult<JobListingResponse>>,
    careerProGateway: CareerProGateway
) {
    collector.emit(Loading)
    (careerProGateway.careerProRepository as JobRepository).apply {
        // The arguments are constants, so every collection sends the identical request.
        val response = safeApiCall { getAllJobsByPageNum(true, 1, 1) }
        collector.emit(response)
    }
}
