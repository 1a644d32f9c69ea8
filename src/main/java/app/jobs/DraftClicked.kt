/*
 * Job-list event for a clicked draft: job name and id, flow count (default 1), submission object
 * and result handler.
 */
package app.jobs

import com.dorreren.usermanagement.data.model.request.JobApplySubmitObject
import app.jobapply.StepResultHandler as JobActionResultHandler

data class DraftClicked(
    val jobName: String?,
    val jobId: String?,
    val flowCount: Int = 1,
    val jobApplySubmitObject: JobApplySubmitObject,
    val callback: JobActionResultHandler
) : JobListEvent()
