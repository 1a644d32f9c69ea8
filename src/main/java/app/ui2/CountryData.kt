/*
 * Holds one country's short code, phone code and display name.
 */
package app.ui2

data class CountryData(
    val countryShortCode: String,
    val countryPhoneCode: String,
    val countryName: String
)
