/*
 * Starts the draft request for the clicked job and passes each emitted result to
 * SubmitApplicationLambda. Collection runs in the view model's scope, so it ends when the view
 * model is cleared.
 */
package app.jobapply

import app.flow.adapt.CollectingFlow
import app.screens2.Coroutines
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.launchIn

/** Starts the draft request and collects its results in the view model scope. */
class LoadDraftLambda(
    private val `this$0`: JobApplyViewModel4,
    private val `$jobId`: Coroutines,
) {
    suspend fun invoke() {
        // $jobId must be a DraftClicked2, or the cast throws ClassCastException before any request
        // starts.
        val flow = `this$0`.resources.fetchData(
            `this$0`.jobRepository.refreshJobs(),
            (`$jobId` as DraftClicked2).jobId,
            true, 2, 1,
            `$jobId`.jobApplySubmitObject,
        )
        CollectingFlow(flow, SubmitApplicationLambda(`this$0`, `$jobId`), 4)
            .launchIn(`this$0`.viewModelScope)
    }
}
