/*
 * Dialog event that carries a date-of-birth string as entered.
 */
package app.coursedetail2

import app.counselling.ui.DialogEvent as OtpComposeScreens

data class DobChanged(val dob: String) : OtpComposeScreens()
