/*
 * Applies career-pro profile results to the job detail view model. Only a Success changes
 * anything: it replaces careerProProfile in the view model's state with the payload unwrapped from
 * the DataResponse.
 */
package app.jobs

import app.network.result.ApiResult
import app.network.result.Failure
import app.network.result.Loading
import app.network.result.Success
import com.dorreren.usermanagement.data.model.response.CareerProProfileResponse
import com.dorreren.usermanagement.data.model.response.DataResponse
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class CareerProProfileCollector(
    private val viewModel: JobDetailViewModel
) : FlowCollector<ApiResult<DataResponse<CareerProProfileResponse>>> {

    override suspend fun emit(result: ApiResult<DataResponse<CareerProProfileResponse>>) {
        // Failure and Loading are ignored, so no error or spinner is shown and the last profile
        // stays in state.
        when (result) {
            is Failure -> {
            }
            is Loading -> {
            }
            is Success -> {
                val response = result.data.data
                viewModel.state.update { it.copy(careerProProfile = response) }
            }
        }
    }
}
