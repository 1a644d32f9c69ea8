package app.home

import app.content.remote.HomeRepositoryImpl
import app.content.remote.LoadUserLambda
import app.network.result.ApiResult
import app.network.result.Loading
import app.user.UserRepository
import com.dorreren.usermanagement.data.model.response.DataResponse
import com.dorreren.usermanagement.data.model.response.DynamicMobileHomeResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** The use case reading the signed-in learner's dynamic home (entitlements) from the home repository. */
class ChainLinker(val homeRepository: HomeRepositoryImpl, val userRepository: UserRepository) {
    /** Loading, then the fetchDynamicHome result for the stored sales-force id. */
    fun getDynamicMobileHome(): Flow<ApiResult<DataResponse<DynamicMobileHomeResponse>>> = flow {
        emit(Loading)
        val key = userRepository.loadPrograms().orEmpty()
        emit(homeRepository.execute(LoadUserLambda(homeRepository, key)::invoke))
    }

    /** The same dynamic home, under the name the assessment report's view model reads it by. */
    fun observeAll(): Flow<ApiResult<DataResponse<DynamicMobileHomeResponse>>> = getDynamicMobileHome()
}
