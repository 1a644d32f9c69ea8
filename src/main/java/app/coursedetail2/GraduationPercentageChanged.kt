package app.coursedetail2

import app.ui4.OtpComposeScreens

/**
 * Event carrying the updated graduation value as entered text.
 */
data class GraduationPercentageChanged(
   val graduation:String
) : OtpComposeScreens()
