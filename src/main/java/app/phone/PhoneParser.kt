package app.phone

import app.helpers.PhoneDetails

/** The stored-number split (app.helpers.parsePhoneNumberWithRegion) as the self-paced prefill (PhoneNumberSync) names it. */
object PhoneParser {
    fun parsePhoneNumberWithRegion(phoneNumber: String, countryCode: String, iso: String): PhoneDetails =
        app.helpers.parsePhoneNumberWithRegion(phoneNumber, countryCode, iso)
}
