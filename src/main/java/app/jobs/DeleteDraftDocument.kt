/*
 * Assessment screen value that carries a nullable job draft response.
 */
package app.jobs

import app.assessment.ui.AssessmentScreens
import com.dorreren.usermanagement.data.model.response.JobDraftResponse

data class DeleteDraftDocument(
    val jobDraftResponse: JobDraftResponse?
): AssessmentScreens()
