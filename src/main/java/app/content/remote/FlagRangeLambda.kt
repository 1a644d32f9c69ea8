/*
 * Fetches cities from the job API, forwarding the captured flag and start and end integers
 * unchanged.
 */
package app.content.remote

class FlagRangeLambda(
    private val repository: JobRepository,
    private val flag: Boolean,
    private val start: Int,
    private val end: Int
) {
    suspend operator fun invoke() = repository.apiService.getCities(flag, start, end)
}
