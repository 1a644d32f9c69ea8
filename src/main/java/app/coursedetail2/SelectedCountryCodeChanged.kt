/*
 * Event value carrying the selected CountryData, typed as a ScreenHelpers subclass.
 */
package app.coursedetail2

import app.counselling.ui.WindowUtils as ScreenHelpers
import app.ui2.CountryData

data class SelectedCountryCodeChanged(
    val countryData: CountryData
) : ScreenHelpers()
