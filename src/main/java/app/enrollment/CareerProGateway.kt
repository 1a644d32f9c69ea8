package app.enrollment

import app.network.result.ApiResult
import com.dorreren.usermanagement.data.model.response.GUIDReqParam
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import repository.CareerProRepository

/**
 * Each call returns a cold Flow, so no request runs until collection.
 */
class CareerProGateway(val careerProRepository: CareerProRepository) {

    /**
     * Every collection runs OnboardingSubmitFlow again and repeats the network call.
     */
    fun submitOnboarding(param: GUIDReqParam): Flow<ApiResult<*>> = flow(OnboardingSubmitFlow(this, param))

    fun fetchByCode(code: String): Flow<ApiResult<*>> = flow(ContentLoadCollector(this, code))

}
