/*
 * Turns each result of the job apply flow into state and callback effects on the documents view
 * model. Loading raises isSubmitLoading. Success and Failure both clear it, report through the
 * DraftClicked callback and log a Draft event, and Success also saves a draft record first.
 */
package app.jobs

import app.content.remote.JobRepository
import app.network.result.ApiResult
import app.network.result.Failure
import app.network.result.Loading
import app.network.result.Success
import com.dorreren.usermanagement.data.model.response.DataResponse
import com.dorreren.usermanagement.data.model.response.JobApplyResponse
import kotlinx.coroutines.flow.update

class JobApplyCollector(private val viewModel: DocumentsViewModel,private val callback: DraftClicked) {

    suspend fun emit(apiResponse: ApiResult<Any?>) {
        val uiState = viewModel.mutableState

        when (apiResponse) {
            is Success<*> -> {
                // The payload is cast without a check, and a null data value throws here before
                // the loading flag is cleared.
                val dataResponse: JobApplyResponse =  (apiResponse.data as DataResponse<JobApplyResponse>).data!!

                (viewModel.careerProRepository as JobRepository).saveJobDraft(dataResponse.id ?: 0, 1)
                uiState.update {
                    it.copy(isSubmitLoading = false)
                }
                callback.callback(true, null)
                // A missing job name or id is logged as an empty string.
                viewModel.trackEvent(callback.jobName ?: "",callback.jobId ?: "","Draft")
            }

            is Failure -> {
                uiState.update {
                    it.copy(isSubmitLoading = false)
                }
               callback.callback(false, apiResponse.message)
                viewModel.trackEvent(callback.jobName ?: "",callback.jobId ?: "","Draft")
            }

            is Loading -> {
                uiState.update {
                    it.copy(isSubmitLoading = true)
                }
            }
        }
    }
}
