/*
 * Requests states from the job remote source, passing flag, page and size through unchanged.
 */
package app.content.remote

class FetchWithParams(private val repository: JobRepository, private val flag: Boolean, private val page: Int, private val size: Int) {
    suspend operator fun invoke(): Any? = repository.remoteSource.getStates(flag, page, size)
}
