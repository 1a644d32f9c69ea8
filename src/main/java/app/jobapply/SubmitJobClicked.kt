/*
 * Holds the same fields as SubmitClicked3 but derives from Platform instead of ResumeEvent; its
 * toString also prints the name SubmitClicked.
 */
package app.jobapply

import app.jobapply.StepResultHandler as ResultCallbackHandler
import app.platform.Platform
import com.dorreren.usermanagement.data.model.request.JobApplySubmitObject

data class SubmitJobClicked(
    val jobName: String?,
    val jobId: String?,
    val jobApplySubmitObject: JobApplySubmitObject,
    val callback: ResultCallbackHandler,
) :
    Platform() {
    override fun toString(): String =
        "SubmitClicked(jobName=$jobName, jobId=$jobId, jobApplySubmitObject=$jobApplySubmitObject, callback=$callback)"
}
