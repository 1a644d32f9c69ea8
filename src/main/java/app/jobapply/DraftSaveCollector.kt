/*
 * Handles each result of a draft-save request. Loading turns the draft spinner flag on. Success
 * stores the returned id and the form's status through the repository. Both success and failure
 * turn the flag off, report back through the form state's callback and log a "Draft" event.
 */
package app.jobapply

import app.network.result.ApiResult
import com.dorreren.usermanagement.data.model.response.DataResponse
import com.dorreren.usermanagement.data.model.response.JobApplyResponse
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class DraftSaveCollector(
    private val viewModel: JobFlowViewModel,
    private val formState: DraftClicked3
) : FlowCollector<ApiResult<*>> {
    override suspend fun emit(res: ApiResult<*>) {
        when (res) {
            is ApiResult.Success -> {
                val jobApplyResponse = res.data
                // These casts expect the success payload to be a DataResponse that wraps a
                // JobApplyResponse. Any other shape throws ClassCastException here, before the
                // loading flag is cleared.
                val data = (jobApplyResponse as DataResponse<*>).data
                val id = (data as JobApplyResponse).id
                // A missing id is saved as 0.
                val localId = id ?: 0
                val localStatus = formState.status
                
                viewModel.careerProRepository.saveJobDraft(localId,localStatus)

                viewModel.uiState.update { it.copy(isDraftLoading = false) }
                val question = formState.question.orEmpty()
                formState.onResult(true, null)
                val job = formState.job.orEmpty()
                viewModel.trackEvent(question,job, "Draft")
            }

            is ApiResult.Failure -> {
                viewModel.uiState.update { it.copy(isDraftLoading = false) }
                formState.onResult(false, res.message)
                val question = formState.question.orEmpty()
                val job = formState.job.orEmpty()
                viewModel.trackEvent(question, job, "Draft")
            }

            ApiResult.Loading -> {
                viewModel.uiState.update { it.copy(isDraftLoading = true) }
            }
        }
    }
}
