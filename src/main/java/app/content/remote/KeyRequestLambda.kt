/*
 * Defers a deleteDocument call for one key as a suspend function.
 */
package app.content.remote

class KeyRequestLambda(private val repository: JobRepository, private val key: String) : suspend () -> Any? {
    override suspend fun invoke(): Any? = repository.apiService.deleteDocument(key)
}
