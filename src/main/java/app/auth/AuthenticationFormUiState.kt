/*
 * Immutable snapshot of the authentication form that the view model exposes through a state flow.
 */
package app.auth

import app.ui2.CountryData

/**
 * Only isLoggedIn has a default, so callers must supply every other field.
 */
data class AuthenticationFormUiState(
    val countryData: CountryData,
    val emailPhone: String,
    val password: String,
    val passwordError: String?,
    val pinCode: String?,
    val isLoading: Boolean,
    val isButtonEnabled: Boolean,
    val secondaryDetails: String?,
    val isV: Boolean,
    val migrateState: String?,
    val maskUserName: Boolean,
    val googleEmail: String?,
    val errorText: String?,
    val isSendOTPLoading: Boolean,
    val isLoggedIn: Boolean = false,
)
