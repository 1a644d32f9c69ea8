/*
 * Dialog event carrying the full name entered, under the imported alias.
 */
package app.coursedetail2

import app.counselling.ui.DialogEvent as OtpComposeScreens

data class FullNameChanged(
    val fullName: String
) :  OtpComposeScreens()
