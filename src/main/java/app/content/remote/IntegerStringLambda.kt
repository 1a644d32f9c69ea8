/*
 * Fetches applied jobs, forwarding the nullable text and number as given, nulls included.
 */
package app.content.remote

class IntegerStringLambda(
    private val repository: JobRepository,
    private val text: String?,
    private val number: Int?
) {
    suspend operator fun invoke() = repository.apiService.getAppliedJobs(text, number)
}
