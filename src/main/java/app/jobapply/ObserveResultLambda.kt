/*
 * Reacts to each result of the education form's submit request. Loading turns the submit loading
 * flag on. Success and Failure turn it off, call the form's callback, and log a job-apply event.
 * $form must be a SubmitJobClicked, or the casts in those two branches throw ClassCastException.
 */
package app.jobapply

import app.network.result.ApiResult
import app.platform.Platform
import kotlinx.coroutines.flow.update

/** Updates the submit loading state and reports the outcome of the submission. */
class ObserveResultLambda(
    private val `$form`: Platform,
    private val `this$0`: EducationViewModel,
) : suspend (ApiResult<*>) -> Unit {
    override suspend fun invoke(result: ApiResult<*>) {
        when (result) {
            is ApiResult.Loading -> {
                `this$0`.uiState.update { it.copy(isSubmitLoading = true) }
            }
            is ApiResult.Success -> {
                // On success the callback gets true with no message, and the event is logged as
                // Submitted.
                `this$0`.uiState.update { it.copy(isSubmitLoading = false) }
                (`$form` as SubmitJobClicked).callback(true, null)
                // A null job name or job id is logged as an empty string.
                `this$0`.logJobApplyEvent(
                    (`$form` as SubmitJobClicked).jobName ?: "",
                    (`$form` as SubmitJobClicked).jobId ?: "",
                    "Submitted",
                )
            }
            is ApiResult.Failure -> {
                // The failure message goes to the callback unchanged, and the event is logged as
                // Failed.
                `this$0`.uiState.update { it.copy(isSubmitLoading = false) }
                (`$form` as SubmitJobClicked).callback(false, (result as ApiResult.Failure).message)
                `this$0`.logJobApplyEvent(
                    (`$form` as SubmitJobClicked).jobName ?: "",
                    (`$form` as SubmitJobClicked).jobId ?: "",
                    "Failed",
                )
            }
        }
    }
}
