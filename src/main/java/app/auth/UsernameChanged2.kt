/*
 * Immutable data class holding country data, pin code, email or phone, and several flags and
 * strings, as a CounsellingComposables subtype.
 */
package app.auth

import app.counselling.ui.CounsellingComposables
import app.ui2.CountryData

data class UsernameChanged2(
    val countryData: CountryData,
    val pinCode: String?,
    val emailPhone: String,
    val secondaryDetails: String,
    val isV: Boolean,
    val migrateState: String,
    val maskUserName: Boolean,
    val googleEmail: String
) : CounsellingComposables()
