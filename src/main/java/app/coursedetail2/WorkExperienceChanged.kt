/*
 * Dialog event carrying new work experience text; value() returns it unchanged.
 */
package app.coursedetail2

import app.counselling.ui.DialogEvent

data class WorkExperienceChanged(
    val workExperience: String
) : DialogEvent() {

    fun value(): String = workExperience
}
