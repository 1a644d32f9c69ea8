/*
 * Dispatches SetJobFlowAction with the given flow and draft only while the view model's state says
 * setup is not done; once it reports done, further calls do nothing.
 */
package app.jobapply

import com.dorreren.usermanagement.data.model.response.JobDetailResponseModel
import com.dorreren.usermanagement.data.model.response.JobDraftResponse
import kotlinx.coroutines.CoroutineScope

class MarkAppliedIfNeededLambda(
    val viewModel: JobFlowViewModel,
    val jobFlow: JobDetailResponseModel.JobFlow,
    val jobDraft: JobDraftResponse
) : suspend (CoroutineScope) -> Unit
{

    override suspend fun invoke(scope: CoroutineScope) {
        if (!viewModel.uiState.value.isJobFlowSetUpDone) {
            viewModel.dispatch(SetJobFlowAction(jobFlow, jobDraft))
        }
    }
}
