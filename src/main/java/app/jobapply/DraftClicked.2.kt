package app.jobapply

import app.counselling.ui.CounsellingComposablesKt
import app.jobs.JobActionResultHandler
import com.dorreren.usermanagement.data.model.request.JobApplySubmitObject

/**
 * Draft request carrying the job name and id, the flow count, the submit payload and the handler
 * for the result.
 */
data class DraftClicked(
    val jobName: String?,
    val jobId: String?,
    val flowCount: Int,
    val jobApplySubmitObject: JobApplySubmitObject,
    val callback: JobActionResultHandler
) : CounsellingComposablesKt()
