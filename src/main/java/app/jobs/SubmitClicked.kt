/*
 * An AssessmentScreens subclass holding an optional job name and id, a submit object and a
 * two-argument callback.
 */
package app.jobs

import app.assessment.ui.AssessmentScreens
import com.dorreren.usermanagement.data.model.request.JobApplySubmitObject

data class SubmitClicked(
    val jobName: String?,
    val jobId: String?,
    val jobApplySubmitObject: JobApplySubmitObject,
    val callback: (Boolean, Any?) -> Unit
) : AssessmentScreens()
