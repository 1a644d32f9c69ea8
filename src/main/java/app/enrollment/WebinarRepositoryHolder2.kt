package app.enrollment

import app.content.remote.FetchSectionBySlug
import app.content.remote.WebinarRepository
import app.network.result.ApiResult
import com.dorreren.usermanagement.data.model.response.WebinarDetailResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

// Holds the webinar repository.
class WebinarRepositoryHolder2(val webinarRepository: WebinarRepository) {
    /** Loading, then the webinar with this slug (its sections populated) or the failure. */
    fun searchCourseByCourse(slug: String): Flow<ApiResult<WebinarDetailResponse>> = flow {
        emit(ApiResult.Loading)
        emit(webinarRepository.execute { FetchSectionBySlug(webinarRepository, slug)() as WebinarDetailResponse })
    }
}
