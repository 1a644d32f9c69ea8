/*
 * Sends key, value and the integer map unchanged to apiService.saveJob, which JobRepository.update
 * also calls directly.
 */
package app.content.remote

/**
 * Лямбда-класс для вызова saveJob.
 */
class UpdateWithMapLambda(
    private val repository: JobRepository,
    private val key: String,
    private val value: String,
    private val params: Map<String, Int>
) {
    suspend operator fun invoke() = repository.apiService.saveJob(key, value, params)
}
