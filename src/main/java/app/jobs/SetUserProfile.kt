/*
 * An AssessmentScreens subclass carrying a nullable career profile response.
 */
package app.jobs

import app.assessment.ui.AssessmentScreens
import com.dorreren.usermanagement.data.model.response.CareerProProfileResponse

data class SetUserProfile(
    val careerProProfile: CareerProProfileResponse?
) : AssessmentScreens()
