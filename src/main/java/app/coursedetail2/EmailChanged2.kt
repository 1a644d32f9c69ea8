/*
 * Dialog event carrying a changed email or phone input value, printed as "EmailChanged".
 */
package app.coursedetail2

import app.counselling.ui.DialogEvent
import app.ui2.EmailPhoneInputValue

data class EmailChanged2(
    val emailInputValue: EmailPhoneInputValue
) : DialogEvent() {

    override fun toString(): String = "EmailChanged(emailInputValue=$emailInputValue)"
}
