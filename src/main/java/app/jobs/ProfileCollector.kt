/*
 * A flow collector for the ApiResult emissions of a Career-Pro profile request. The BooleanRef is
 * shared with the code that creates it, so that code can read the outcome.
 */
package app.jobs

import com.dorreren.usermanagement.data.model.response.CareerProProfileResponse
import com.dorreren.usermanagement.data.model.response.DataResponse
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import app.network.result.ApiResult

// Stores the loaded profile and records in the shared flag whether loading succeeded.
class ProfileCollector(
    private val viewModel: JobsViewModel,
    private val flag: Ref.BooleanRef
) : FlowCollector<ApiResult<*>> {
    override suspend fun emit(value: ApiResult<*>) {
        when (value) {
            is ApiResult.Success -> {
                // The cast throws if the success payload is not a DataResponse; a null inner data
                // clears the stored profile.
                viewModel.uiState.update { uiState ->
                    uiState.copy(
                        careerProProfile = (value.data as DataResponse<*>).data as CareerProProfileResponse?
                    )
                }
                flag.element = true
            }
            is ApiResult.Failure -> {
                // Failure leaves any previously stored profile in place; Loading changes neither
                // the state nor the flag.
                flag.element = false
            }
            is ApiResult.Loading -> {}
        }
    }
}
