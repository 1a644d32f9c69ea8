package app.coursedetail2

import app.ui2.EmailPhoneInputValue
import app.ui4.OtpComposeScreens

/**
 * Event carrying the new phone input from the email/phone field.
 */
data class PhoneChanged(
    val phoneInputValue: EmailPhoneInputValue
) :OtpComposeScreens()
