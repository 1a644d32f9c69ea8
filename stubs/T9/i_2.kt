// Adapter for libphonenumber's PhoneNumberUtil under its short name, with the members the code calls.
package T9

import com.google.i18n.phonenumbers.PhoneNumberUtil

typealias i_2 = PhoneNumberUtil

fun i_2.o(numberToParse: String, defaultRegion: String): o_2 = parse(numberToParse, defaultRegion)
fun i_2.j(number: o_2, regionCode: String): Boolean = isValidNumberForRegion(number, regionCode)
fun i_2.g(number: o_2): PhoneNumberUtil.PhoneNumberType = getNumberType(number)
