/*
 * Holds a phone number alongside its country name and codes.
 */
package app.helpers

data class PhoneDetails(val countryName: String, val countryShortCode: String, val countryPhoneCode: String, val phoneNumber: String)
