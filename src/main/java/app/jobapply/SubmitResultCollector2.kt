/*
 * Routes each state of a draft-save API result to the education view model: Loading raises
 * isDraftLoading, Failure clears it and reports the error message through the action's callback,
 * and Success stores the returned id as a job draft, clears the flag and reports success. Both
 * outcomes then log a "Draft" tracking event.
 */
package app.jobapply

import com.dorreren.usermanagement.data.model.response.DataResponse
import com.dorreren.usermanagement.data.model.response.JobApplyResponse
import kotlinx.coroutines.flow.update
import app.network.result.ApiResult

class SubmitResultCollector2(
    private val viewModel: EducationViewModel,
    private val action: DraftClickedAction,
) {
    suspend fun collect(result: ApiResult<DataResponse<JobApplyResponse>>) {
        when (result) {
            is ApiResult.Failure -> handleFailure(result)
            ApiResult.Loading -> handleLoading()
            is ApiResult.Success -> handleSuccess(result)
        }
    }

    private suspend fun handleSuccess(result: ApiResult.Success<DataResponse<JobApplyResponse>>) {
        // A missing id falls back to 0, so the draft is still saved, under id 0.
        val id = result.data.data.id ?: 0
        // The draft is saved before the flag is cleared and the callback fires, so the caller sees
        // success only after saving has finished.
        viewModel.careerProRepository.saveJobDraft(id, action.flowCount)
        viewModel.uiState.update { it.copy(isDraftLoading = false) }
        action.callback.invoke(true,null);
        viewModel.launchTrackEvent(
            action.jobName ?: "",action.jobId ?: "", "Draft")
    }

    private fun handleLoading() {
        viewModel.uiState.update { it.copy(isDraftLoading = true) }
    }

    private fun handleFailure(result: ApiResult.Failure) {
        viewModel.uiState.update { it.copy(isDraftLoading = false) }
        action.callback.invoke(false,result.message);
        viewModel.launchTrackEvent(
            action.jobName ?: "",action.jobId?:"", "Draft")
    }

}
