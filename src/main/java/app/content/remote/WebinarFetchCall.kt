package app.content.remote

/**
 * Returns the job draft for jobId directly from the API service.
 */
suspend fun webinarFetchCall(repository: JobRepository, jobId: String): JobDraftResponse =
    repository.apiService.getJobDraft(jobId)
