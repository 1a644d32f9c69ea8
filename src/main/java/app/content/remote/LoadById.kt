/*
 * Fetches the learner profile for the key from the job remote source.
 */
package app.content.remote

class LoadById(private val repository: JobRepository, private val key: String) {
    suspend operator fun invoke(): Any? = repository.remoteSource.getLearnerProfile(key)
}
