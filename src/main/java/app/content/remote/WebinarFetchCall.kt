/*
 * Fetches a job draft by its id from the API service and returns the wrapped response.
 */
package app.content.remote

import com.dorreren.usermanagement.data.model.response.DataResponse
import com.dorreren.usermanagement.data.model.response.JobDraftResponse

suspend fun webinarFetchCall(repository: JobRepository, jobId: String): DataResponse<JobDraftResponse> =
    repository.apiService.getJobDraft(jobId)
