/*
 * Dialog event that carries the email input value when it changes.
 */
package app.coursedetail2

import app.ui2.EmailPhoneInputValue
import app.counselling.ui.DialogEvent as OtpComposeScreens

data class EmailChanged(val emailInputValue: EmailPhoneInputValue) : OtpComposeScreens()
