/*
 * Turns each draft-fetch result into state. Loading is ignored and Failure clears the shared
 * applied flag. Success stores the unwrapped JobDraftResponse in the view model's uiState and sets
 * the flag.
 */
package app.jobs

import com.dorreren.usermanagement.data.model.response.DataResponse
import com.dorreren.usermanagement.data.model.response.JobDraftResponse
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import app.network.result.ApiResult
import app.network.result.Failure
import app.network.result.Loading
import app.network.result.Success

class JobDraftCollector(
    private val viewModel: JobsViewModel,
    private val applied: Ref.BooleanRef,
) : FlowCollector<ApiResult<*>> {
    override suspend fun emit(result: ApiResult<*>) {
        when (result) {
            is Loading -> Unit
            is Failure -> applied.element = false
            is Success -> {
                // Success data must be a DataResponse, or the cast throws; its inner data is cast
                // to a nullable JobDraftResponse, so a null draft is stored as null.
                viewModel.uiState.update { it.copy(draftData = (result.data as DataResponse<*>).data as JobDraftResponse?) }
                applied.element = true
            }
        }
    }

}
