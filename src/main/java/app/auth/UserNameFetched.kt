/*
 * Event carrying a fetched user's country data, emailPhone, secondary details and OTP code.
 */
package app.auth

import app.screens.ResumeEvent
import app.ui2.CountryData

data class UserNameFetched(
    val countryData: CountryData,
    val emailPhone: String,
    val secondaryDetails: String,
    val otpCode: String,
):ResumeEvent()
