package app.content.remote

import com.dorreren.usermanagement.data.model.response.LearnerJobResponse
import com.dorreren.usermanagement.data.model.response.PagedDataResponse

/** One page of the job search (api/learner/job/{user_id}). */
typealias JobPagedResponse = PagedDataResponse<LearnerJobResponse>

/**
 * The job-search call for one page, 10 jobs a page: keyword is the learner id the search runs for,
 * tag the recommended flag, sortBy the search text, category the functional areas, status the date
 * range and location the cities. Empty filters are left out of the query.
 */
class PagedSearchCall(
    val repository: JobRepository,
    val category: String?,
    val location: String?,
    val experience: String?,
    val keyword: String?,
    val sortBy: String?,
    val status: String?,
    val tag: String?,
    val page: String
) : suspend () -> JobPagedResponse {
    override suspend fun invoke(): JobPagedResponse = repository.apiService.searchJobs(
        keyword ?: "", tag?.ifEmpty { null }, sortBy?.ifEmpty { null }, category?.ifEmpty { null },
        experience?.ifEmpty { null }, status?.ifEmpty { null }, location?.ifEmpty { null }, "10", page
    )
}
