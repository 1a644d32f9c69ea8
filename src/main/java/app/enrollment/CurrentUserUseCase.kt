package app.enrollment

import app.network.result.ApiResult
import app.user.UserRepository
import com.dorreren.usermanagement.data.model.response.UserEntitlementResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The use case over the user repository (ProviderFactory builds it with the merged class's kind,
 * which carries no data).
 */
class CurrentUserUseCase(val userRepository: UserRepository, kind: Int = 0) {
    /** Loading, then the learner's entitlements (v1/user/entitlements/{GUID}). */
    fun getUserEntitlements(guid: String): Flow<ApiResult<UserEntitlementResponse>> = flow {
        emit(ApiResult.Loading)
        emit(userRepository.execute { userRepository.userApi.getEntitlements(guid) })
    }
}
