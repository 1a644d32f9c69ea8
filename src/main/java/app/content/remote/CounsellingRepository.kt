package app.content.remote

import api.CounsellingApi
import app.network.result.ApiResult
import base.BaseRepository
import com.dorreren.usermanagement.data.model.response.CounsellingDetailResponse

/**
 * Counselling pages, products, sessions and bookings.
 */
class CounsellingRepository(val api: CounsellingApi) : BaseRepository() {
    val apiService: CounsellingApi get() = api
    val counsellingApi: CounsellingApi get() = api

    /** One page of the counselling list. */
    suspend fun fetchDeepContent(call: DeepContentFetch) = apiCall(call)

    /** The counselling page of a slug (its first match). */
    suspend fun fetchPageBySlug(slug: String): ApiResult<CounsellingDetailResponse> = apiCall { fetchPageBySlug(this, slug) as CounsellingDetailResponse }
}
