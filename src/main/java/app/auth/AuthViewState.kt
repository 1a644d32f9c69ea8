package app.auth

import app.ui2.CountryData
import app.ui2.InputType

/**
 * State of the email/phone sign-in screen held by LoginViewModel.uiState: the typed text and what
 * it was taken for, the selected country (phone input), the pin code of the located address, the
 * field's error, and the loading and button flags its collectors set.
 */
data class AuthViewState(
    val countryData: CountryData?,
    val emailPhone: String,
    val inputError: String?,
    val inputType: InputType,
    val pinCode: String?,
    val isEmailPhoneError: Boolean,
    val isLoading: Boolean,
    val isButtonEnabled: Boolean,
    val isContinueLoading: Boolean
)
