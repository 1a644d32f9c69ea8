package app.jobapply

import app.flow.adapt.CollectingFlow
import app.platform.Platform
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.launchIn

/** Starts the request for the form and collects its results in the view model scope. */
class LoadSourceLambda(
    private val `$form`: Platform,
    private val `this$0`: EducationViewModel,
) {
    suspend fun invoke() {
        // $form must be a ConnectionRequest; any other Platform throws ClassCastException here.
        val flow = `this$0`.addressDataSource.fetchData(
            `this$0`.jobRepository.refreshJobs(),
            (`$form` as ConnectionRequest).jobId,
            true, 2, 1, `$form`.jobApplySubmitObject,
        )
        // Collected in viewModelScope, so collection is cancelled when the view model is cleared.
        CollectingFlow(flow, SubmitResultCollector2(`$form`, null, `this$0`), 4)
            .launchIn(`this$0`.viewModelScope)
    }
}
