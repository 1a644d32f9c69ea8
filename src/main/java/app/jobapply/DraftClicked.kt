/*
 * Event data for a draft action: the job name and id, the flow step count, the submission object,
 * and the handler that receives the result.
 */
package app.jobapply

import app.jobapply.StepResultHandler as JobActionResultHandler
import app.repository.BaseRepository
import com.dorreren.usermanagement.data.model.request.JobApplySubmitObject

data class DraftClicked(
    val jobName: String?,
    val jobId: String?,
    val flowCount: Int,
    val jobApplySubmitObject: JobApplySubmitObject,
    val callback: JobActionResultHandler,
) : BaseRepository()
