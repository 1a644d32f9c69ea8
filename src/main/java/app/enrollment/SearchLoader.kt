/*
 * Emits Loading, then fetches a webinar section whose slug is the query string and emits the
 * result.
 */
package app.enrollment

import app.network.result.ApiResult
import app.network.result.Loading
import com.dorreren.usermanagement.data.model.response.WebinarDetailResponse
import app.content.remote.fetchSectionBySlug
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun searchLoader(
    collector: FlowCollector<ApiResult<WebinarDetailResponse>>,
    webinarRepositoryHolder2: WebinarRepositoryHolder2,
    query: String
) {
    collector.emit(Loading)
    webinarRepositoryHolder2.webinarRepository.apply {
        // The query is passed as the slug with no encoding or trimming here.
        val response = safeApiCall { fetchSectionBySlug(query) }
        collector.emit(response)
    }
}
