/*
 * Event carrying the chosen country data and whether to validate it.
 */
package app.webinar.ui

import app.events.AppEventsUtil
import app.ui2.CountryData

data class SelectedCountryCodeChanged(
    val countryData: CountryData,
    val validate: Boolean
): AppEventsUtil()
