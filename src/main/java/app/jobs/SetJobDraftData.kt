/*
 * An AssessmentScreens subclass that wraps a job draft response, which may be null.
 */
package app.jobs

import app.assessment.ui.AssessmentScreens
import com.dorreren.usermanagement.data.model.response.JobDraftResponse

internal data class SetJobDraftData(val data: JobDraftResponse?) : AssessmentScreens()
