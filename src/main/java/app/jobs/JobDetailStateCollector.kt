/*
 * Maps each job-detail API result onto the view model's state: loading sets the apply spinner,
 * success stores the details and clears the action result, failure stores an error message.
 */
package app.jobs

import app.network.result.ApiResult
import com.dorreren.usermanagement.data.model.response.JobDetailModel
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.io.IOException

class JobDetailStateCollector(
    private val viewModel: JobDetailViewModel,
    private val jobId: String,
) {
    suspend fun emit(result: ApiResult<Any>) {
        // Re-acquire state on each emit so a callback against a stale snapshot
        // can never undo concurrent updates.
        when (result) {
            is ApiResult.Loading -> viewModel.state.update { it.copy(isApplyLoading = true) }
            is ApiResult.Success -> {
                // The job action runs in its own coroutine, so it may run before or after the
                // state updates below.
                GlobalScope.launch { JobActionLambda(viewModel, result, jobId)(this) }
                viewModel.state.update { it.copy(jobDetails = result.data as JobDetailModel, isApplyLoading = false) }
                viewModel.state.update { it.copy(jobActionResult = null) }
            }
            is ApiResult.Failure -> viewModel.state.update { it.copy(
                jobLoadingError = if (result.cause is IOException) result.message else "It seems there's a hiccup. Reach out to our support team for assistance. Thanks for being patient!",
                isApplyLoading = false,
            ) }
        }
    }
}
