/*
 * Handles each result of the draft save request that LoadDraftLambda starts for
 * JobApplyViewModel4. Loading sets the draft loading flag. Success stores the returned application
 * id with the click's flowCount, clears the flag, calls back with true, and logs Draft. Failure
 * clears the flag, passes the message to the callback, and also logs Draft. $jobId must be a
 * DraftClicked2 in both of those branches.
 */
package app.jobapply

import app.network.result.ApiResult
import com.dorreren.usermanagement.data.model.response.DataResponse
import com.dorreren.usermanagement.data.model.response.JobApplyResponse
import app.screens2.Coroutines
import kotlinx.coroutines.flow.update

/** Updates the draft loading state and reports the outcome of saving the draft. */
class SubmitApplicationLambda(
    private val `this$0`: JobApplyViewModel4,
    private val `$jobId`: Coroutines,
) : suspend (ApiResult<*>) -> Unit {
    override suspend fun invoke(result: ApiResult<*>) {
        when (result) {
            is ApiResult.Loading -> {
                `this$0`.uiState.update { it.copy(isDraftLoading = true) }
            }
            is ApiResult.Success -> {
                // The success data must be a DataResponse wrapping a JobApplyResponse, or the
                // casts throw. A null id is stored as 0, so it becomes saveJobDraft(0, flowCount).
                val id = (((result as ApiResult.Success<*>).data as DataResponse<*>).data as JobApplyResponse).id
                    ?: 0
                // The draft is saved before the loading flag clears and before the callback runs.
                `this$0`.jobRepository.saveJobDraft(id, (`$jobId` as DraftClicked2).flowCount)
                `this$0`.uiState.update { it.copy(isDraftLoading = false) }
                (`$jobId` as DraftClicked2).callback(true, null)
                `this$0`.logJobApplyEvent(
                    (`$jobId` as DraftClicked2).jobName ?: "",
                    (`$jobId` as DraftClicked2).jobId ?: "",
                    "Draft",
                )
            }
            is ApiResult.Failure -> {
                `this$0`.uiState.update { it.copy(isDraftLoading = false) }
                (`$jobId` as DraftClicked2).callback(false, (result as ApiResult.Failure).message)
                // Failure logs the same Draft label as Success, so the event alone does not tell
                // the two outcomes apart.
                `this$0`.logJobApplyEvent(
                    (`$jobId` as DraftClicked2).jobName ?: "",
                    (`$jobId` as DraftClicked2).jobId ?: "",
                    "Draft",
                )
            }
        }
    }
}
