/*
 * Dialog event carrying a program number, a course type and optional query parameters.
 */
package app.coursedetail2

import app.counselling.ui.DialogEvent as OtpComposeScreens

data class SetProgramDetails(
    val programNo: String,
    val courseType: String,
    val queryParams: String?
) : OtpComposeScreens()
