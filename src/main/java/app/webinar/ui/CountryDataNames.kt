package app.webinar.ui

import app.ui2.CountryData

/**
 * The registration form names CountryData's fields by their short JSON names (cc, cpc, cn): a
 * builder under those parameter names and the three reads.
 */
fun CountryData(cc: String, cpc: String, cn: String): CountryData =
    CountryData(countryShortCode = cc, countryPhoneCode = cpc, countryName = cn)

val CountryData.cc: String get() = countryShortCode
val CountryData.cpc: String get() = countryPhoneCode
val CountryData.cn: String get() = countryName
