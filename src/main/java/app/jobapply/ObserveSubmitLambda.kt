/*
 * Handles each result of JobApplyViewModel4's submit request by tracking the submit loading flag,
 * answering the click's callback, and logging the outcome. Loading only sets the flag. Success and
 * Failure clear it, then call the callback and log Submitted or Failed.
 */
package app.jobapply

import app.network.result.ApiResult
import app.screens2.Coroutines
import kotlinx.coroutines.flow.update

/** Updates the submit loading state and reports the outcome of the submission. */
class ObserveSubmitLambda(
    private val `this$0`: JobApplyViewModel4,
    private val `$jobId`: Coroutines,
) {
    suspend fun invoke(result: ApiResult<*>) {
        // Mirrors ObserveResultLambda for JobApplyViewModel4; $jobId must be a SubmitClicked5
        // or every cast throws ClassCastException.
        when (result) {
            is ApiResult.Loading -> {
                // Only the flag changes here; the callback is not called until a Success or
                // Failure arrives.
                `this$0`.uiState.update { it.copy(isSubmitLoading = true) }
            }
            is ApiResult.Success -> {
                // The flag is cleared before the callback runs, so the state is already final when
                // the caller reacts.
                `this$0`.uiState.update { it.copy(isSubmitLoading = false) }
                (`$jobId` as SubmitClicked5).callback(true, null)
                // A null job name or job id becomes an empty string in the logged event.
                `this$0`.logJobApplyEvent(
                    (`$jobId` as SubmitClicked5).jobName ?: "",
                    (`$jobId` as SubmitClicked5).jobId ?: "",
                    "Submitted",
                )
            }
            is ApiResult.Failure -> {
                // On failure the callback gets false together with the failure's message.
                `this$0`.uiState.update { it.copy(isSubmitLoading = false) }
                (`$jobId` as SubmitClicked5).callback(
                    false, (result as ApiResult.Failure).message,
                )
                `this$0`.logJobApplyEvent(
                    (`$jobId` as SubmitClicked5).jobName ?: "",
                    (`$jobId` as SubmitClicked5).jobId ?: "",
                    "Failed",
                )
            }
        }
    }
}
