/*
 * Submit event bundling the job name and id (both nullable), the filled submit object and the
 * handler for the result.
 */
package app.jobapply

import app.counselling.ui.CounsellingComposablesKt
import app.jobapply.StepResultHandler as ResultCallbackHandler
import com.dorreren.usermanagement.data.model.request.JobApplySubmitObject

data class SubmitClicked(
  val jobName: String?,
  val jobId: String?,
  val jobApplySubmitObject: JobApplySubmitObject,
  val callback: ResultCallbackHandler
) : CounsellingComposablesKt()
