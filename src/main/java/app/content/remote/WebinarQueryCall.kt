package app.content.remote

/**
 * Fetches application activity for username; API errors propagate to the caller.
 */
suspend fun webinarQueryCall(
    repository: JobRepository,
    username: String
): ApplicationActivityResponse =
    repository.apiService.getApplicationActivity(username)
