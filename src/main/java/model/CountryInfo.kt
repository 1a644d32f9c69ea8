package model

// The country picked on the picker screen (short code, phone code, name), as the email/phone entry
// screen names it: app.ui2.CountryData, the picker list's entry (app.phone2.CountryDialCodes).
typealias CountryInfo = app.ui2.CountryData
