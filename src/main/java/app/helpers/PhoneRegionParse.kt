package app.helpers

import app.phone2.CountryDialCodes

/**
 * A stored phone number split by its saved dial code and region (course detail's profile prefill):
 * the country of the app's dial-code table with that code (and that region, where given), and the
 * number without the code; empty country fields where none matches.
 */
fun parsePhoneNumberWithRegion(phoneNumber: String, countryCode: String, iso: String): PhoneDetails {
    val dialCode = if (countryCode.startsWith("+")) countryCode else "+$countryCode"
    val country = CountryDialCodes.countries.firstOrNull {
        it.countryPhoneCode == dialCode && (iso.isEmpty() || it.countryShortCode.equals(iso, ignoreCase = true))
    } ?: return PhoneDetails("", "", "", phoneNumber)
    return PhoneDetails(country.countryName, country.countryShortCode, country.countryPhoneCode, phoneNumber.removePrefix(country.countryPhoneCode))
}
