/*
 * Runs as the body of a flow that submits onboarding. It emits Loading, then requests a GUID
 * through the gateway's repository. On success, it stores the response id as an integer string
 * before emitting the result, and a null id skips that save.
 */
package app.enrollment

import app.network.result.ApiResult
import app.network.result.Loading
import app.network.result.Success
import com.dorreren.usermanagement.data.model.response.DataResponse
import com.dorreren.usermanagement.data.model.response.GUIDReqParam
import com.dorreren.usermanagement.data.model.response.OnboardingResponse
import kotlinx.coroutines.flow.FlowCollector

class OnboardingSubmitFlow(
    private val gateway: CareerProGateway,
    private val guidParam: GUIDReqParam
) : suspend (FlowCollector<ApiResult<*>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<ApiResult<*>>) {
        collector.emit(Loading)
        val result = gateway.careerProRepository.getGuid(guidParam)
        if (result is Success<*>) {
                ((result.data as DataResponse<*>).data as OnboardingResponse)
                    .id
                    ?.let { id ->
                        gateway.careerProRepository.saveOnboardingId(id.toInt().toString())
                    }
            }
            // The repository result, success or failure, is always emitted after Loading.
            collector.emit(result)
    }
}
