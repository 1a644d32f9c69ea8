/*
 * DialogEvent data class wrapping a single EmailPhoneInputValue.
 */
package app.coursedetail2

import app.ui2.EmailPhoneInputValue
import app.counselling.ui.DialogEvent as OtpComposeScreens

data class PhoneChanged(
    val phoneInputValue: EmailPhoneInputValue
) :OtpComposeScreens()
