// Stand-in for the phone-number library's parse (not served): the longest dial code of the app's
// country table (app.phone2.CountryDialCodes) that starts the number gives the country; a number
// with none keeps its text and no country.
package util

data class ParsedPhoneNumber(
    val number: String,
    val countryPhoneCode: String?,
    val countryShortCode: String?,
    val countryName: String?,
)

fun parsePhoneNumber(phone: String): ParsedPhoneNumber {
    val country = app.phone2.CountryDialCodes.countries
        .filter { phone.startsWith(it.countryPhoneCode) }
        .maxByOrNull { it.countryPhoneCode.length }
        ?: return ParsedPhoneNumber(phone, null, null, null)
    return ParsedPhoneNumber(phone.removePrefix(country.countryPhoneCode), country.countryPhoneCode, country.countryShortCode, country.countryName)
}
