/*
 * Immutable data for a submit: job name and id, the submit object and a result handler; extends
 * Coroutines.
 */
package app.jobapply

import app.screens2.Coroutines
import app.jobapply.StepResultHandler as ResultCallbackHandler
import com.dorreren.usermanagement.data.model.request.JobApplySubmitObject

data class SubmitClicked5(
    val jobName: String?,
    val jobId: String?,
    val jobApplySubmitObject: JobApplySubmitObject,
    val callback: ResultCallbackHandler
): Coroutines()
