package app.enrollment

import app.auth.AuthRepository
import app.course.CourseListSource
import app.network.result.ApiResult
import app.network.result.Loading
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits Loading, then whatever signOut returns, without inspecting it. The cast throws if
 * authRepository is not an AuthRepository.
 */
class FetchResultFlow(private val repository: CourseListSource) {
    // The start's logout builds it with a continuation slot it does not use.
    constructor(repository: CourseListSource, continuation: kotlin.coroutines.Continuation<*>?) : this(repository)

    suspend fun collect(collector: FlowCollector<ApiResult<*>>) {
        collector.emit(Loading)
        val result = (repository.authRepository as AuthRepository).signOut()
        collector.emit(result)
    }
}
