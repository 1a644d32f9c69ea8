/*
 * Carries an optional experience form and its target index as a ResumeEvent.
 */
package app.jobapply

import app.screens.ResumeEvent
import com.dorreren.usermanagement.data.model.request.ExperienceModel

data class UpdateExperienceDetail(val formData: ExperienceModel?, val updateIndex: Int) :
    ResumeEvent()
