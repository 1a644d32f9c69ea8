/*
 * Dialog event carrying a chosen country and a validate flag; the import alias gives the
 * DialogEvent base the name OtpComposeScreens.
 */
package app.coursedetail2

import app.ui2.CountryData
import app.counselling.ui.DialogEvent as OtpComposeScreens

data class SelectedCountryCodeChanged2(
    val countryData: CountryData,
    val validate: Boolean
) : OtpComposeScreens() {
    override fun toString(): String =
        "SelectedCountryCodeChanged(countryData=$countryData, validate=$validate)"
}
