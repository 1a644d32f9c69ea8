/*
 * DialogEvent data class holding the graduation value as a String.
 */
package app.coursedetail2

import app.counselling.ui.DialogEvent as OtpComposeScreens

data class GraduationPercentageChanged(
   val graduation:String
) : OtpComposeScreens()
