/*
 * Form state with optional country and pin, the email or phone text, input type, error text and
 * message, and separate busy flags for continue, Google and general loading.
 */
package app.auth

import app.ui2.CountryData
import app.ui2.InputType

/**
 * Only isLoading has a default (false); every other field must be given when constructed.
 */
data class WelcomeScreenUIState(
    val countryData: CountryData?,
    val emailPhone: String,
    val pinCode: String?,
    val inputType: InputType,
    val inputError: String?,
    val isEmailPhoneError: Boolean,
    val isButtonEnabled: Boolean,
    val isContinueLoading: Boolean,
    val isGoogleLoading: Boolean,
    // LoginViewModel.setLoading copies it (the login button's 4-second busy spell).
    val isLoading: Boolean = false
)
