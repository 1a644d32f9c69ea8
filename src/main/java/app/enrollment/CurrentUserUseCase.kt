package app.enrollment

import app.home.getCourseStatus
import app.network.result.ApiResult
import app.user.UserRepository
import com.dorreren.usermanagement.data.model.response.UserEntitlementResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The use case over the user repository (ProviderFactory builds it with the merged class's kind,
 * which carries no data). The graph passes it wherever a view model takes a
 * [UserSettingsUseCase] (ids 11, 22, 34, 38, 39, 53, 57): it is that use case too.
 */
class CurrentUserUseCase(userRepository: UserRepository, kind: Int = 0) : UserSettingsUseCase(userRepository) {
    /** Loading, then the learner's entitlements (v1/user/entitlements/{GUID}). */
    fun getUserEntitlements(guid: String): Flow<ApiResult<UserEntitlementResponse>> = flow {
        emit(ApiResult.Loading)
        emit(userRepository.execute { userRepository.userApi.getEntitlements(guid) })
    }

    /** The home's enrolment in a program's batch (graph id 27 hands this use case to the home view model). */
    fun getCourseStatus(programNumber: String, batchNumber: String): Flow<ApiResult<*>> =
        userRepository.getCourseStatus(programNumber, batchNumber)
}
