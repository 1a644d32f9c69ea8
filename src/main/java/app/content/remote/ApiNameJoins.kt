package app.content.remote

import api.CounsellingApi
import okhttp3.RequestBody

/*
 * CounsellingApi methods under the names the repository calls use.
 */
internal suspend fun CounsellingApi.getContent(populate: String, pageSize: Int, page: Int?) = fetchCounsellings(populate, pageSize, page)
internal suspend fun CounsellingApi.listInternships(slug: String) = listProducts(slug)
internal suspend fun CounsellingApi.getDetails(bookingId: String, productNo: String) = getSessionDetails(bookingId, productNo)
internal suspend fun CounsellingApi.postBody(body: RequestBody) = createOpportunity(body)

/*
 * A call WishlistAuthRepository makes on CrmApi that no API interface of the
 * first commit declares: it fails, so the caller's safeApiCall reports its own failure message.
 */
internal fun api.CrmApi.updateName(name: String): Any = throw UnsupportedOperationException("CrmApi declares no name endpoint")
