/*
 * Immutable form state holding country, email or phone, password, code, optional pin, details and
 * status, error text, and loading and button flags.
 */
package app.auth

import app.ui2.CountryData

data class OTPVerificationUiState(
    val countryData: CountryData,
    val emailPhone: String,
    val password: String,
    val otpCode: String,
    val pinCode: String?,
    val errorText: String?,
    val isLoading: Boolean,
    val secondaryDetails: String?,
    val userStatus: String?,
    val isButtonEnabled: Boolean
)
