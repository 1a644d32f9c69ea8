/*
 * Holds one snapshot of the experience form: the field text, per-field error messages (null when
 * there is none), flags for the button, loading and checkbox, and the experience list.
 */
package app.jobapply

import com.dorreren.usermanagement.data.model.request.ExperienceModel

data class ExperienceFormUIState(
  val designation: String,
  val company: String,
  val fromYear: String,
  val toYear: String,
  val designationError: String?,
  val companyError: String?,
  val fromYearError: String?,
  val toYearError: String?,
  val updateIndex: Int,
  val isButtonEnabled: Boolean,
  val isLoading: Boolean,
  val isCurrentlyWorking: Boolean,
  val isCurrentlyWorkingCheckBoxShow: Boolean,
  val experienceList: List<ExperienceModel?>
)
