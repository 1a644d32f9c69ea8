package app.jobapply

import app.flow.adapt.CollectingFlow
import app.platform.Platform
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.launchIn
import app.network.result.ApiResult
import com.dorreren.usermanagement.data.model.response.DataResponse
import com.dorreren.usermanagement.data.model.response.JobApplyResponse

/** Starts the request for the form and collects its results in the view model scope. */
class LoadSourceLambda(
    private val `$form`: Platform,
    private val `this$0`: EducationViewModel,
) {
    suspend fun invoke() {
        // $form must be the education step's draft click; any other Platform throws ClassCastException here.
        val flow = `this$0`.addressDataSource.fetchData(
            `this$0`.jobRepository.refreshJobs(),
            (`$form` as DraftClickedAction).jobId,
            true, 2, 1, `$form`.jobApplySubmitObject,
        )
        // Collected in viewModelScope, so collection is cancelled when the view model is cleared.
        CollectingFlow(flow, { SubmitResultCollector2(`this$0`, `$form` as DraftClickedAction).collect(it as ApiResult<DataResponse<JobApplyResponse>>) }, 4)
            .launchIn(`this$0`.viewModelScope)
    }
}
