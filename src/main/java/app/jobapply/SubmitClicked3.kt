/*
 * Packs a submit request as a ResumeEvent: an optional job name and id, the submit payload, and
 * the handler that receives the outcome.
 */
package app.jobapply

import app.jobapply.StepResultHandler as ResultCallbackHandler
import app.screens.ResumeEvent
import com.dorreren.usermanagement.data.model.request.JobApplySubmitObject

data class SubmitClicked3(
    val jobName: String?,
    val jobId: String?,
    val jobApplySubmitObject: JobApplySubmitObject,
    val callback: ResultCallbackHandler,
    ) :
    ResumeEvent() {
    override fun toString(): String =
        "SubmitClicked(jobName=$jobName, jobId=$jobId, jobApplySubmitObject=$jobApplySubmitObject, callback=$callback)"
}
