/*
 * Fetches the application activity list for one username from the API service, wrapped in a
 * DataResponse.
 */
package app.content.remote

import com.dorreren.usermanagement.data.model.response.JobApplicationStatusResponse

suspend fun webinarQueryCall(
    repository: JobRepository,
    username: String
): com.dorreren.usermanagement.data.model.response.DataResponse<List<JobApplicationStatusResponse>> =
    repository.apiService.getApplicationActivity(username)
