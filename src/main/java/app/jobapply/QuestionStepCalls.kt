package app.jobapply

import android.content.Context
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import app.navigation.screens.QueryParam
import app.navigation.screens.RegSuccessScreen
import com.dorreren.usermanagement.R
import com.dorreren.usermanagement.data.model.request.JobApplySubmitObject
import com.dorreren.usermanagement.data.model.response.JobDetailResponseModel
import com.dorreren.usermanagement.data.model.response.JobDraftResponse
import kotlinx.coroutines.launch

/*
 * The calls the questions screen (JobQuestionScreenKt.QuestionScreen) makes on its view model,
 * handed on to the step's events (SetJobFlow2, DraftClicked, SubmitQuestions).
 */

/** The questions step's place in the flow, as the screen's init gives it. */
data class QuestionFlowStep(val count: Int, val jobId: String?, val jobType: String?, val data: JobApplySubmitObject?)

/** Keeps the step's place in the flow for the calls below. */
fun JobApplyViewModel2.init(position: Int, count: Int, jobId: String?, jobType: String?, data: JobApplySubmitObject?) {
    flowStep = QuestionFlowStep(count, jobId, jobType, data)
}

/**
 * Sets the questions up from the job flow and the saved draft, and, while a saved draft is
 * replayed, goes on to the step it reached (ApplyJobSuspendAction). The job's name is not handed to
 * this call, so a replayed draft carries an empty one on.
 */
fun JobApplyViewModel2.getJobFlowQuestionData(
    jobFlow: JobDetailResponseModel.JobFlow?,
    draft: JobDraftResponse?,
    shouldDraftTraverse: Boolean,
    draftAt: Int?,
    position: Int,
    navController: NavController,
) {
    if (jobFlow != null && draft != null) {
        val step = flowStep
        viewModelScope.launch {
            ApplyJobSuspendAction(
                this@getJobFlowQuestionData, jobFlow, draft, shouldDraftTraverse, draftAt, position, navController as NavHostController,
                "", step.jobId.orEmpty(), step.jobType.orEmpty(), step.count, step.data ?: JobApplySubmitObject(),
            ).run()
        }
    } else {
        onEvent(SetJobFlow2(jobFlow, draft))
        onEvent(DraftTraverseCompleteEvent(false))
    }
}

/** Nothing is left to load here: the setup call above loads the step. */
fun JobApplyViewModel2.getJobQuestionData(navController: NavController) = Unit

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
            trackJobApply(navController, jobName, jobId, jobType, uiState.value.jobFlow, position, flowStep.count, draftAt, null, false, submitObject)
        } else {
            onEvent(SetMessage(reply as String?))
        }
    })
}

/**
 * Sends the application with the answers: on success the success page opens as app.jobs'
 * ResultCallbackHandler opens it (its back value "applyJobSuccess" takes the jobs screens home);
 * a failure message goes to [onAction].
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
            navController.navigate(
                RegSuccessScreen.createRoute(
                    QueryParam("normalText", context.getString(R.string.job_profildes_ubmission_success)),
                    QueryParam("highlightedText", context.getString(R.string.report).uppercase()),
                    QueryParam("popBackValue", "applyJobSuccess"),
                )
            )
        } else if (reply != null) {
            onAction?.invoke(reply)
        }
    })
}
