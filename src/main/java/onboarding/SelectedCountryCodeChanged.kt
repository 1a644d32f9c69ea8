/*
 * Platform value carrying chosen CountryData; validation defaults to true when omitted.
 */
package onboarding

import app.platform.Platform
import app.ui2.CountryData

data class SelectedCountryCodeChanged(val countryData: CountryData, val validate: Boolean = true) : Platform()
