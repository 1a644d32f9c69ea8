/*
 * Turns each submit-request result into UI updates. Loading turns the submit spinner flag on.
 * Success or failure turns it off, passes the outcome and any error message to the form's
 * callback, and logs a "Submitted" or "Failed" event.
 */
package app.jobapply

import app.network.result.ApiResult
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class SubmitStatusCollector(
    private val viewModel: JobFlowViewModel,
    private val formState: SubmitClicked
) : FlowCollector<ApiResult<*>> {
    override suspend fun emit(res: ApiResult<*>) {
        when (res) {
            is ApiResult.Success -> {
                viewModel.uiState.update { it.copy(isSubmitLoading = false) }
                val string = formState.question.orEmpty()
                // Unlike the draft path, success stores nothing in the repository. It only reports
                // the result and logs the event.
                formState.onResult(true, null)
                val string2 = formState.job.orEmpty()
                viewModel.trackEvent(string, string2, "Submitted")
            }

            is ApiResult.Failure -> {
                // The flag is cleared before the callback runs, so the callback already sees
                // loading off.
                viewModel.uiState.update { it.copy(isSubmitLoading = false) }
                val errorMessage = res.message
                formState.onResult(false, errorMessage)
                val job = formState.job.orEmpty()
                viewModel.trackEvent(formState.question.orEmpty(), job, "Failed")
            }

            ApiResult.Loading -> {
                viewModel.uiState.update { it.copy(isSubmitLoading = true) }
            }
        }
    }
}
