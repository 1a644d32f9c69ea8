package app.jobapply

import android.content.Context
import androidx.navigation.NavController
import app.navigation.screens.QueryParam
import app.navigation.screens.RegSuccessScreen
import com.dorreren.usermanagement.data.model.request.JobApplySubmitObject
import com.dorreren.usermanagement.data.model.response.JobDetailResponseModel
import com.dorreren.usermanagement.data.model.response.JobDraftResponse
import kotlinx.coroutines.flow.update

/*
 * The calls the questions screen (JobQuestionScreenKt.QuestionScreen) makes on its view model,
 * handed on to the step's events (SetJobFlow2, DraftClicked, SubmitQuestions).
 */

/** The step's place in the flow: [count] is the flow's last step (the draft path needs it). */
fun JobApplyViewModel2.init(position: Int, count: Int, jobId: String?, jobType: String?, data: JobApplySubmitObject?) {
    flowCount = count
}

/** Sets the questions up from the job flow and the saved draft. */
fun JobApplyViewModel2.getJobFlowQuestionData(
    jobFlow: JobDetailResponseModel.JobFlow?,
    draft: JobDraftResponse?,
    shouldDraftTraverse: Boolean,
    draftAt: Int?,
    position: Int,
    navController: NavController,
) {
    onEvent(SetJobFlow2(jobFlow, draft))
}

/** Shows the step (the screen draws nothing until this). */
fun JobApplyViewModel2.getJobQuestionData(navController: NavController) {
    uiState.update { it.copy(isDraftTraverseCompleted = true) }
}

/** Saves the answers as a draft at this step, then opens the next step; a failure becomes the step's message. */
fun JobApplyViewModel2.pushQuestionDraft(
    jobName: String?,
    jobId: String?,
    jobType: String?,
    data: JobApplySubmitObject?,
    draftAt: Int?,
    position: Int,
    navController: NavController,
) {
    val submitObject = data ?: JobApplySubmitObject()
    onEvent(DraftClicked(jobName, jobId, position, submitObject) { saved, reply ->
        if (saved) {
            trackJobApply(navController, jobName, jobId, jobType, uiState.value.jobFlow, position, flowCount, draftAt, null, false, submitObject)
        } else {
            onEvent(SetMessage(reply as String?))
        }
    })
}

/**
 * Sends the application with the answers: on success the success page opens (its back value
 * "applyJobSuccess" takes the jobs screens home); a failure message goes to [onAction].
 */
fun JobApplyViewModel2.submitJobApplicationData(
    context: Context,
    navController: NavController,
    jobName: String?,
    jobId: String?,
    jobType: String?,
    position: Int,
    data: JobApplySubmitObject?,
    onAction: ((Any?) -> Any?)?,
) {
    onEvent(SubmitQuestions(jobName, jobId, data ?: JobApplySubmitObject()) { sent, reply ->
        if (sent) {
            navController.navigate(RegSuccessScreen.createRoute(QueryParam("popBackValue", "applyJobSuccess")))
        } else if (reply != null) {
            onAction?.invoke(reply)
        }
    })
}
