// Adapter for libphonenumber's PhoneNumberUtil under its short name, with the members the code calls.
package T9

import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.google.i18n.phonenumbers.Phonenumber

typealias i_2 = PhoneNumberUtil

fun i_2.o(numberToParse: String, defaultRegion: String): Phonenumber.PhoneNumber = parse(numberToParse, defaultRegion)
fun i_2.j(number: Phonenumber.PhoneNumber, regionCode: String): Boolean = isValidNumberForRegion(number, regionCode)
fun i_2.g(number: Phonenumber.PhoneNumber): PhoneNumberUtil.PhoneNumberType = getNumberType(number)
