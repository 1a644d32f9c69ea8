/*
 * Performs a one-time setup of the job flow in a JobFlowViewModel. It sends SetJobFlow with the
 * flow and the draft, then rereads the state to decide whether to open the apply screen to step
 * through the draft. It records the outcome as a DraftTraverseComplete event.
 */
package app.jobapply

import androidx.navigation.NavController
import com.dorreren.usermanagement.data.model.request.JobApplySubmitObject
import com.dorreren.usermanagement.data.model.response.JobDetailResponseModel
import com.dorreren.usermanagement.data.model.response.JobDraftResponse

internal fun applyJobCoroutine(
    jobApplyViewModel: JobFlowViewModel,
    jobFlow: JobDetailResponseModel.JobFlow?,
    jobDraftData: JobDraftResponse?,
    isLastIndex: Boolean,
    size: Int?,
    index: Int,
    navController: NavController,
    jobName: String?,
    jobId: String?,
    jobType: String?,
    total: Int,
    jobApplySubmitObject: JobApplySubmitObject?
) {
    // Nothing runs once jobFlowSetUpDone is true, so repeat calls skip the setup.
    if (!jobApplyViewModel.state.value.jobFlowSetUpDone) {
        jobApplyViewModel.handleEvent(
            event = SetJobFlow(jobFlow, jobDraftData)
        )

        // Needs a real flow count above index: size 3 with index 2 passes, while a null size, -1,
        // or size 2 with index 2 do not.
        if (!jobApplyViewModel.state.value.isDraftTraverseCompleted && isLastIndex && size != null && size != -1 && size > index) {
            navigateToJobApply(
                jobApplyViewModel = jobApplyViewModel,
                navController = navController,
                jobId = jobId,
                jobName = jobName,
                jobType = jobType,
                item = jobFlow,
                index = index,
                total = total,
                flowCount = size,
                draftData = jobDraftData,
                traverseDraftNeeded = true,
                jobApplySubmitObject = jobApplySubmitObject
            )

            jobApplyViewModel.handleEvent(DraftTraverseComplete(true))
        } else {
            jobApplyViewModel.handleEvent(DraftTraverseComplete(false))
        }
    }
}
