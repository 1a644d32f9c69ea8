/*
 * Event data for a submit action: the job name and id, the submission object, and the handler that
 * receives the result.
 */
package app.jobapply

import app.jobapply.StepResultHandler as ResultCallbackHandler
import app.repository.BaseRepository
import com.dorreren.usermanagement.data.model.request.JobApplySubmitObject

data class SubmitClicked2(
    val jobName: String?,
    val jobId: String?,
    val jobApplySubmitObject: JobApplySubmitObject,
    val callback: ResultCallbackHandler,
) : BaseRepository() {
    /**
     * Prints under the name SubmitClicked instead of the class name.
     */
    override fun toString(): String =
        "SubmitClicked(jobName=$jobName, jobId=$jobId, jobApplySubmitObject=$jobApplySubmitObject, callback=$callback)"
}
