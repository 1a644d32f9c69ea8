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
import repository.CareerRepository

/**
 * The use case reading the signed-in learner's dynamic home (entitlements) from the home
 * repository. The graph (ActivityComponent.createChainLinker, AssessmentModule.chainLinker) builds
 * it over the home and jobs repositories: the dynamic home is asked for by the Career-Pro user id
 * the jobs repository saved at onboarding (v1/user/dynamicmobilehome?careerProUserId=...).
 */
class ChainLinker private constructor(val homeRepository: HomeRepositoryImpl, private val key: suspend () -> String?) {
    /** Keyed by the user repository's stored sales-force id. */
    constructor(homeRepository: HomeRepositoryImpl, userRepository: UserRepository) : this(homeRepository, { userRepository.loadPrograms() })

    /** As the graph builds it: keyed by the jobs repository's Career-Pro user id. */
    constructor(homeRepository: HomeRepositoryImpl, careerRepository: CareerRepository) : this(homeRepository, { careerRepository.refreshJobs() }) {
        careerProRepository = careerRepository
    }

    /** The jobs repository it was built over (app.enrollment.DefaultValueFetchCollector reads its Career-Pro user id). */
    lateinit var careerProRepository: CareerRepository

    /** Loading, then the fetchDynamicHome result for the stored key. */
    fun getDynamicMobileHome(): Flow<ApiResult<DataResponse<DynamicMobileHomeResponse>>> = flow {
        emit(Loading)
        val key = key().orEmpty()
        emit(homeRepository.execute(LoadUserLambda(homeRepository, key)::invoke))
    }

    /** The same dynamic home, under the name the assessment report's view model reads it by. */
    fun observeAll(): Flow<ApiResult<DataResponse<DynamicMobileHomeResponse>>> = getDynamicMobileHome()

    /** The same dynamic home, under the name the home view model reads it by (its `dispatcher`). */
    fun events(): Flow<ApiResult<DataResponse<DynamicMobileHomeResponse>>> = getDynamicMobileHome()
}
