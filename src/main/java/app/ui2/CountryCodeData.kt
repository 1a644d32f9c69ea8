package app.ui2

/** The name LoginViewModel gives the selected country; it is the same value as [CountryData]. */
typealias CountryCodeData = CountryData
