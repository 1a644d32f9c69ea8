/*
 * Emits Loading, then fetches the landing page for the slug and emits the result, so collectors
 * always see Loading first.
 */
package app.enrollment

import app.content.remote.AssessmentRepository
import app.delegate2.DelegatingHolder
import app.network.result.ApiResult
import app.network.result.Loading
import app.content.remote.fetchPageBySlugWithImages
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun headerLoader(
    collector: FlowCollector<ApiResult<LandingPageResponse>>,
    delegatingHolder: DelegatingHolder,
    slug: String
) {
    collector.emit(Loading)
    (delegatingHolder.delegate as AssessmentRepository).apply {
        val response = safeApiCall { fetchPageBySlugWithImages(slug) }
        collector.emit(response)
    }
}
