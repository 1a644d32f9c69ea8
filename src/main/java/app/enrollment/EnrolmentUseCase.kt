/*
 * Wraps enrolment creation in a flow that emits Loading, then the repository's result for the
 * enrolment together with the user tags and tag source.
 */
package app.enrollment

import app.network.result.ApiResult
import app.user.UserRepository
import com.dorreren.usermanagement.data.model.CreateEnrolment
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class EnrolmentUseCase(private val userRepository: UserRepository) {
    fun createEnrolment(
        enrolment: CreateEnrolment,
        userTags: String?,
        userTagSource: String?
    ): Flow<ApiResult<*>> {
        // The flow is cold, so the request runs again on each collect; null tags or tag source are
        // passed on as given.
        return flow {
            emit(ApiResult.Loading)
            emit(
                userRepository.call(
                    IntArgumentLambda(
                        userRepository,
                        userTags,
                        userTagSource,
                        enrolment
                    )
                )
            )
        }
    }
}
