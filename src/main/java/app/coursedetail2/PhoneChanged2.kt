/*
 * Dialog event carrying the edited phone input value; its toString prints the name without the
 * trailing 2.
 */
package app.coursedetail2

import app.counselling.ui.DialogEvent
import app.ui2.EmailPhoneInputValue

data class PhoneChanged2(val phoneInputValue: EmailPhoneInputValue) : DialogEvent() {
    override fun toString(): String = "PhoneChanged(phoneInputValue=$phoneInputValue)"
}
