/*
 * Data class wrapping one work-experience item, so equality follows that item alone.
 */
package app.ui

import app.counselling.ui.AbstractDecoder
import com.dorreren.usermanagement.data.model.OnBoardingDetailsModel

data class WorkExperienceChanged(val workExperience: OnBoardingDetailsModel.Item) : AbstractDecoder()
