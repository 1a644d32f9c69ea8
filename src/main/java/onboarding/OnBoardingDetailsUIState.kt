/*
 * Holds one immutable snapshot of the onboarding details form: every text input as a string,
 * nullable error strings beside name, email, phone, city and pin code, and loading, button-enabled
 * and page-visited flags.
 */
package onboarding

import app.ui2.CountryData
import app.ui2.InputType

/**
 * countryData and pinCodeFromSF are also nullable, while every other field must always hold a
 * value.
 */
data class OnBoardingDetailsUIState(
    val userName: String,
    val fullName: String,
    val fullNameError: String?,
    val countryData: CountryData?,
    val inputType: InputType,
    val email: String,
    val phone: String,
    val emailError: String?,
    val phoneError: String?,
    val tenth: String,
    val twelfth: String,
    val graduation: String,
    val qualification: String,
    val workExperience: String,
    val workExperienceLabel: String,
    val city: String,
    val cityError: String?,
    val pinCode: String,
    val pinCodeError: String?,
    val pinCodeFromSF: String?,
    val isLoading: Boolean,
    val isButtonEnabled: Boolean,
    val isPageVisited: Boolean
)

/** The same form state under the name the onboarding view model and its actions use. */
typealias OnBoardingDetailsUiState = OnBoardingDetailsUIState
