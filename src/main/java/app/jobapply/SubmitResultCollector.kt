/*
 * Turns each submit result into UI updates: it sets isSubmitLoading in the view model's state, and
 * on success or failure it notifies the form's callback and passes the outcome label to
 * launchSubmit.
 */
package app.jobapply

import app.network.result.ApiResult
import app.network.result.Failure
import app.network.result.Loading
import app.network.result.Success
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class SubmitResultCollector(
    private val formState: BaseRepository,
    private val viewModel: JobApplyViewModel2
) : FlowCollector<ApiResult<*>> {
    override suspend fun emit(result: ApiResult<*>) {
        // Loading sets the flag; Success and Failure clear it before the callback runs, so the
        // handler sees a state that is no longer loading.
        when (result) {
            is Loading -> viewModel.uiState.update { it.copy(isSubmitLoading = true) }
            is Success -> {
                viewModel.uiState.update { it.copy(isSubmitLoading = false) }
                // Throws ClassCastException unless formState is a SubmitClicked2; a null name or
                // id is passed on as an empty string.
                val formState = formState as SubmitClicked2

                formState.callback.invoke(true, null)
                viewModel.launchSubmit(
                    formState.jobName ?: "",
                    formState.jobId ?: "",
                    "Submitted"
                )
            }

            is Failure -> {
                viewModel.uiState.update { it.copy(isSubmitLoading = false) }
                val formState = formState as SubmitClicked2
                // The failure message goes to the callback with false; success passes true and
                // null.
                formState.callback.invoke(false, result.message)
                viewModel.launchSubmit(
                    formState.jobName ?: "",
                    formState.jobId ?: "",
                    "Failed"
                )
            }
        }
    }
}
