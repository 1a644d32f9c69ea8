/*
 * Defers checkEligibility with a fixed key and value, returning the result as Any?.
 */
package app.content.remote

class KeyValueRequestLambda(private val repository: JobRepository, private val key: String, private val value: String) : suspend () -> Any? {
    override suspend fun invoke(): Any? = repository.apiService.checkEligibility(key, value)
}
