/*
 * Resume event that carries an optional experience form model, which may be null.
 */
package app.jobapply

import app.screens.ResumeEvent
import com.dorreren.usermanagement.data.model.request.ExperienceModel

data class AddExperienceDetail(
    val formData: ExperienceModel?
) : ResumeEvent()
