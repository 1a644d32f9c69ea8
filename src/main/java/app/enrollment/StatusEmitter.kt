package app.enrollment

import app.content.remote.CourseRepository
import app.content.remote.UserInfoFetchLambda
import app.delegate2.DelegatingHolder
import app.network.result.Loading
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits a loading status, then fetches user info and emits the result.
 */
class StatusEmitter(private val holder: DelegatingHolder) {

    internal suspend fun FlowCollector<Any?>.emitStatus() {
        // Loading comes first. Whatever execute returns, failures included, is then emitted
        // unchanged.
        emit(Loading)
        val repository = holder.delegate as CourseRepository
        emit(repository.execute { UserInfoFetchLambda(repository)() })
    }
}
