package app.auth

import app.ui2.CountryData

/** UserNameFetched under the name and argument names StatusBarStyleEffect builds it with. */
fun userNameFetched(countryData: CountryData, email: String, secondary: String, otp: String): UserNameFetched =
    UserNameFetched(countryData, email, secondary, otp)
