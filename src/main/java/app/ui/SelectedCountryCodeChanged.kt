/*
 * Event value carrying the newly selected CountryData, typed as an AbstractDecoder.
 */
package app.ui

import app.ui2.CountryData
import app.counselling.ui.AbstractDecoder

data class SelectedCountryCodeChanged(val countryData: CountryData) : AbstractDecoder() {
}
