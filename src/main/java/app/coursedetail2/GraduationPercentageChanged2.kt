/*
 * Dialog event carrying a graduation percentage as text; its toString omits the trailing 2.
 */
package app.coursedetail2

import app.counselling.ui.DialogEvent

data class GraduationPercentageChanged2(val graduation: String) : DialogEvent() {
    override fun toString(): String = "GraduationPercentageChanged(graduation=$graduation)"
}
