/*
 * Holds the name, the string parameter map and the multipart part for one uploadDocument request,
 * sent unchanged through the job repository's apiService.
 */
package app.content.remote

import okhttp3.MultipartBody

/**
 * Лямбда-класс для вызова uploadDocument.
 */
class SubmitMapRequestLambda(
    private val repository: JobRepository,
    private val name: String,
    private val params: Map<String, String>,
    private val request: MultipartBody.Part
) {
    suspend operator fun invoke() = repository.apiService.uploadDocument(name, params, request)
}
