/*
 * Fetches skills from the job API, forwarding the nullable flag unchanged.
 */
package app.content.remote

class SetFlagLambda(
    private val repository: JobRepository,
    private val flag: Boolean?
) {
    suspend operator fun invoke() = repository.apiService.getSkills(flag)
}
