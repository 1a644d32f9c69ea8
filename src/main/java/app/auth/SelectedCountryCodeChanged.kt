/*
 * Wraps a single CountryData value in an AppEventsUtil subclass.
 */
package app.auth

import app.events.AppEventsUtil
import app.ui2.CountryData

data class SelectedCountryCodeChanged(
    val countryData: CountryData
) : AppEventsUtil()
