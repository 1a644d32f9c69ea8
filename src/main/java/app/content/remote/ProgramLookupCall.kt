/*
 * Fetches job detail from the API service using three strings from the caller, and returns the
 * wrapped response as is.
 */
package app.content.remote

suspend fun programLookupCall(
    repository: JobRepository,
    username: String,
    username2: String,
    username3: String
): com.dorreren.usermanagement.data.model.response.DataResponse<com.dorreren.usermanagement.data.model.response.JobDetailResponseModel> =
    repository.apiService.getJobDetail(username, username2, username3)
