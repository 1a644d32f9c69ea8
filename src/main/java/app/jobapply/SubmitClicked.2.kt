package app.jobapply

import com.dorreren.usermanagement.data.model.request.JobApplySubmitObject
import app.counselling.ui.WindowUtils

/**
 * Submit event data. The callback takes two arguments of unfixed types.
 */
data class SubmitClicked (
    val jibName: String?,
    val jobId: String?,
    val jobApplySubmitObject: JobApplySubmitObject,
    val callback: Function2<*, *, *>
) : WindowUtils()
