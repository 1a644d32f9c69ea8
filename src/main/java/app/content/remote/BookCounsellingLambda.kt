package app.content.remote

import com.dorreren.usermanagement.data.model.request.BookCounsellingRequest

/**
 * Лямбда-класс для вызова bookSession.
 */
class BookCounsellingLambda(
    private val repository: CounsellingRepository,
    private val request: BookCounsellingRequest
) {
    /**
     * Переопределяем оператор вызова ('()'), чтобы использовать класс как функцию.
     */
    suspend operator fun invoke() = repository.apiService.bookSession(request)
}
