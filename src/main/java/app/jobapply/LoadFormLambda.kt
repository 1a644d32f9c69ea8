package app.jobapply

import app.flow.adapt.CollectingFlow
import app.platform.Platform
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.launchIn

/** Starts the submit request for the form and collects its results in the view model scope. */
class LoadFormLambda(
    private val `$form`: Platform,
    private val `this$0`: EducationViewModel,
) {
    suspend fun invoke() {
        // $form must be a SubmitJobClicked; LoadSourceLambda makes the same call with true, 2, 1
        // instead.
        val flow = `this$0`.addressDataSource.fetchData(
            `this$0`.jobRepository.refreshJobs(),
            (`$form` as SubmitJobClicked).jobId,
            false, 2, 2,
            `$form`.jobApplySubmitObject,
        )
        // ObserveResultLambda turns each result into isSubmitLoading and the callback.
        CollectingFlow(flow, ObserveResultLambda(`$form`, `this$0`), 4)
            .launchIn(`this$0`.viewModelScope)
    }
}
