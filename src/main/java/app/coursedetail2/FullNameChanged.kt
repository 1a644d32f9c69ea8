package app.coursedetail2

import app.ui4.OtpComposeScreens

/**
 * Data class: equality and hashing consider only fullName.
 */
data class FullNameChanged(
    val fullName: String
) :  OtpComposeScreens()
