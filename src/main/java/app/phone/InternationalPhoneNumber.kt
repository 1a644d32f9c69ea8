package app.phone

import app.helpers.PhoneDetails
import app.phone2.CountryDialCodes

/**
 * A number written with its dial code ("+919800000002") split into the country of the app's dial-code
 * table whose code it starts with (the longest that matches) and the number without the code; empty
 * country fields and the number as given where none matches (the forgot-password sheet shows it).
 */
fun getInternationalPhoneNumberDetails(number: String): PhoneDetails {
    val country = CountryDialCodes.countries.filter { number.startsWith(it.countryPhoneCode) }.maxByOrNull { it.countryPhoneCode.length }
        ?: return PhoneDetails("", "", "", number)
    return PhoneDetails(country.countryName, country.countryShortCode, country.countryPhoneCode, number.removePrefix(country.countryPhoneCode))
}
