/*
 * DialogEvent holding a full name, whose toString prints the FullNameChanged label.
 */
package app.coursedetail2

import app.counselling.ui.DialogEvent

data class FullNameChanged2(
   val fullName:String
) : DialogEvent() {
    override fun toString(): String = "FullNameChanged(fullName=$fullName)"
}
