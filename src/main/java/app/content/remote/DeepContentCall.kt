package app.content.remote

import com.dorreren.usermanagement.data.model.response.CounsellingResponse
import com.dorreren.usermanagement.data.model.response.PagedDataResponse

/**
 * One page (8 a page) of the counselling list with its nested fields ("deep" populate).
 */
class DeepContentFetch(val repository: CounsellingRepository, val pageNumber: Int?) : suspend () -> PagedDataResponse<List<CounsellingResponse>> {
    override suspend fun invoke() = repository.api.fetchCounsellings("deep", 8, pageNumber)
}
