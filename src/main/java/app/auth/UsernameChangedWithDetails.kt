/*
 * Holds country data, the email or phone text and optional secondary details; equality compares
 * all three.
 */
package app.auth

import app.executors.WebinarUi
import app.ui2.CountryData

data class UsernameChangedWithDetails(
    val countryData: CountryData,
    val emailPhone: String,
    val secondaryDetails: String?
) : WebinarUi() {
    /**
     * The text uses the label UsernameChanged, so it reads like the other class of that name.
     */
    override fun toString(): String =
        "UsernameChanged(countryData=$countryData, emailPhone=$emailPhone, secondaryDetails=$secondaryDetails)"
}
