/*
 * Wraps an optional education form as a Platform value.
 */
package app.jobapply

import app.platform.Platform
import com.dorreren.usermanagement.data.model.request.EducationModel

data class UpdateEducationDetail(val formData: EducationModel?) :
    Platform()
