/*
 * Emits Loading, then whatever owner.webinarRepository.fetchPending returns for the pending
 * webinar registration, success or failure, unchanged; each collect call fetches again.
 */
package app.enrollment

import app.network.result.ApiResult
import app.content.remote.fetchPending
import com.dorreren.usermanagement.data.model.response.WebinarRegistrationDetailsResponse
import kotlinx.coroutines.flow.FlowCollector

class StatusCollector(private val owner: WebinarRepositoryHolder) {

    suspend fun collect(collector: FlowCollector<ApiResult<WebinarRegistrationDetailsResponse>>) {
        collector.emit(ApiResult.Loading)

        owner.webinarRepository.fetchPending()
            .let { result ->
                collector.emit(result)
            }
    }
}
