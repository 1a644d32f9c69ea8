/*
 * Maps each submit result onto the documents view model's isDraftDataSet flag. Loading sets it to
 * true. Success and Failure set it back to false, pass the outcome to the SubmitClicked callback
 * and log either a Job Submitted or a Job Failed event.
 */
package app.jobs

import app.network.result.ApiResult
import app.network.result.Failure
import app.network.result.Loading
import app.network.result.Success
import kotlinx.coroutines.flow.update

class JobSubmitCollector(private val viewModel: DocumentsViewModel, private val callback: SubmitClicked) {

     suspend fun emit(apiResponse: ApiResult<Any?>) {
        val uiState =  viewModel.mutableState

        when (apiResponse) {

            is Success<*> -> {
                uiState.update {
                    it.copy(isDraftDataSet = false)
                }
                callback.callback(true, null)
                viewModel.trackEvent(callback.jobName ?: "",callback.jobId ?: "","Job Submitted")
            }

            is Failure -> {
                uiState.update {
                    it.copy(isDraftDataSet = false)
                }
                // Only the failure path hands a message to the callback; success passes null.
                callback.callback(false, apiResponse.message)
                viewModel.trackEvent(callback.jobName ?: "",callback.jobId ?: "","Job Failed")
            }

            is Loading -> {
                uiState.update {
                    it.copy(isDraftDataSet = true)
                }
            }
        }
    }
}
