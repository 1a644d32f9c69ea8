/*
 * Maps each submit result onto the view model's submit-loading flag. Success or Failure then
 * reports the outcome to the event's onResult callback and logs it under the job id and title.
 */
package app.jobapply

import app.screens.ResumeEvent as UiEvent
import app.network.result.ApiResult
import app.network.result.Failure
import app.network.result.Loading
import app.network.result.Success
import kotlinx.coroutines.flow.update

class HandleSubmitResultLambda(val event: UiEvent, val viewModel: JobSubmitViewModel) : suspend (ApiResult<*>) -> Unit {
    override suspend fun invoke(lastResult: ApiResult<*>) {
        when (lastResult) {
            is Success<*> -> {
                // The flag is cleared before onResult runs, so the callback already sees a
                // non-loading state.
                viewModel.state.update { it.copy(isSubmitLoading = false) }
                // The event is cast only in the Success and Failure branches, so a Loading result
                // never needs it to be a SubmitJobEvent.
                val submitEvent = event as SubmitJobEvent
                submitEvent.onResult(true, null)
                // A null job id or title is logged as an empty string.
                viewModel.logSubmitEvent(submitEvent.jobId ?: "", submitEvent.jobTitle ?: "", "Submitted")
            }
            is Failure -> {
                viewModel.state.update { it.copy(isSubmitLoading = false) }
                val submitEvent = event as SubmitJobEvent
                submitEvent.onResult(false, lastResult.message)
                viewModel.logSubmitEvent(submitEvent.jobId ?: "", submitEvent.jobTitle ?: "", "Failed")
            }
            is Loading -> {
                viewModel.state.update { it.copy(isSubmitLoading = true) }
            }
        }
    }

}
