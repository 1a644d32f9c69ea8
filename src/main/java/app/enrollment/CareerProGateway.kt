package app.enrollment

import app.network.result.ApiResult
import com.dorreren.usermanagement.data.model.response.GUIDReqParam
import kotlinx.coroutines.flow.Flow
import app.content.remote.FlagRangeLambda
import app.content.remote.JobRepository
import app.content.remote.SaveWishlistLambda
import com.dorreren.usermanagement.data.model.response.CityResponse
import com.dorreren.usermanagement.data.model.response.FunctionalAreaResponse
import com.dorreren.usermanagement.data.model.response.StateResponse
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.transform
import repository.CareerProRepository

/**
 * Each call returns a cold Flow, so no request runs until collection.
 */
class CareerProGateway(val careerProRepository: CareerProRepository) {
    /** The Hilt graph (ProviderFactory) also passes a number, R8's tag of the merged class; each tag is this same use case. */
    constructor(careerProRepository: CareerProRepository, kind: Int) : this(careerProRepository)

    /**
     * Every collection runs OnboardingSubmitFlow again and repeats the network call.
     */
    fun submitOnboarding(param: GUIDReqParam): Flow<ApiResult<*>> = flow(OnboardingSubmitFlow(this, param))

    fun fetchByCode(code: String): Flow<ApiResult<*>> = flow { ContentLoadCollector(this@CareerProGateway, code).collect(this) }

    private fun jobs(): JobRepository = careerProRepository as JobRepository

    /** The jobs repository under the names the application flows read it by (WebinarDetailsFlow, WebinarRepositoryFlow). */
    val programRepository: CareerProRepository get() = careerProRepository
    val webinarRepository: CareerProRepository get() = careerProRepository

    /** The states of api/state (listPageLoader's load); a failed call emits nothing. */
    fun getStateList(): Flow<StateResponse> = flow<ApiResult<JobListingResponse>> { listPageLoader(this, this@CareerProGateway) }
        .transform { if (it is ApiResult.Success) emit(it.data.data) }

    /** The cities of api/city, each naming its state; a failed call emits nothing. */
    fun getCityList(): Flow<CityResponse> = flow {
        val result = jobs().execute { FlagRangeLambda(jobs(), true, 1, 1)() }
        if (result is ApiResult.Success) emit(result.data.data)
    }

    /**
     * Loading, then the functional areas of api/functional-area (learner and dropdown flags as
     * given, filtered by searchText) as a list, or the failure.
     */
    fun getAllFunctionalAreas(
        logout: Boolean?,
        forceRefresh: Boolean?,
        searchText: String?,
        commaSeparatedIds: String?
    ): Flow<ApiResult<List<FunctionalAreaResponse.Item>>> = flow {
        emit(ApiResult.Loading)
        val result = jobs().execute { SaveWishlistLambda(jobs(), logout, forceRefresh, searchText ?: "")() }
        emit(if (result is ApiResult.Success) ApiResult.Success(result.code, result.data.data.items) else result as ApiResult.Failure)
    }

    /** All functional areas of api/functionalarea (learner and dropdown flags as given); a failed call emits nothing. */
    fun getFunctionalAreaList(learner: Boolean, dropdown: Boolean): Flow<List<FunctionalAreaResponse.Item>> = flow {
        val result = jobs().execute { SaveWishlistLambda(jobs(), learner, dropdown, "")() }
        if (result is ApiResult.Success) emit(result.data.data.items)
    }
}
