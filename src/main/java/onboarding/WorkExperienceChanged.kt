/*
 * Event carrying the whole selected work-experience item, as sent by ActionCallback index 4.
 */
package onboarding

import app.platform.Platform
import com.dorreren.usermanagement.data.model.OnBoardingDetailsModel

data class WorkExperienceChanged(
    val workExperience: OnBoardingDetailsModel.Item
) : Platform()
