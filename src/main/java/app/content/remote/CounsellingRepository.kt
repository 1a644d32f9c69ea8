package app.content.remote

import api.CounsellingApi
import base.BaseRepository

/**
 * Counselling pages, products, sessions and bookings.
 */
class CounsellingRepository(val api: CounsellingApi) : BaseRepository() {
    val apiService: CounsellingApi get() = api
    val counsellingApi: CounsellingApi get() = api

    /** One page of the counselling list. */
    suspend fun fetchDeepContent(call: DeepContentFetch) = apiCall(call)
}
