/*
 * Searches skills with the captured flag and two strings, always passing the literal "10" as the
 * third argument.
 */
package app.content.remote

class FetchWithStringsLambda(
    private val repository: JobRepository,
    private val flag: Boolean?,
    private val first: String,
    private val second: String
) {
    suspend operator fun invoke() =
        repository.apiService.searchSkills(flag, first, "10", second)
}
