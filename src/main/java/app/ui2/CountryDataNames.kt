package app.ui2

/** CountryData's fields under the names the code screen's actions read (ActionLambda, ActionRunner). */
val CountryData.shortCode: String get() = countryShortCode
val CountryData.name: String get() = countryName
