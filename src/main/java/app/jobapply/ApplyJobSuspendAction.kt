/*
 * Runs the one-time setup of a job apply flow on JobApplyViewModel2. Unless setup is already
 * flagged done, it sends the flow and draft to the view model, then records whether draft
 * traversal is complete. Traversal is marked complete, after tracking the apply, only when it
 * wasn't done yet, the user prepared submit data, and index lies past the current step.
 */
package app.jobapply

import androidx.navigation.NavHostController
import com.dorreren.usermanagement.data.model.request.JobApplySubmitObject
import com.dorreren.usermanagement.data.model.response.JobDetailResponseModel
import com.dorreren.usermanagement.data.model.response.JobDraftResponse

class ApplyJobSuspendAction(
    private val viewModel: JobApplyViewModel2,
    private val flow: JobDetailResponseModel.JobFlow,
    private val draft: JobDraftResponse,
    private val isUserPrepareSubmitData: Boolean,
    private val index: Int?,
    private val step: Int,
    private val navController: NavHostController,
    private val jobId: String,
    private val jobFlowId: String,
    private val source: String,
    private val totalStep: Int,
    private val submitBody: JobApplySubmitObject
) {
    suspend fun run() {
        if (viewModel.uiStateFlow.value.jobFlowSetUpDone)
            return

        viewModel.onEvent(SetJobFlow2(flow,draft))

        if (viewModel.uiStateFlow.value.isDraftTraverseCompleted.not() && isUserPrepareSubmitData) {
            // user data set only if answered till the step
            if (index!=-1 && index!=null &&index > step) {
                viewModel.trackJobApply(navController,jobId,jobFlowId,source,flow,step,totalStep,index,draft,true,submitBody)
                viewModel.onEvent(DraftTraverseCompleteEvent(true))
                return
            }
        }
        viewModel.onEvent(DraftTraverseCompleteEvent(false))
    }
}
