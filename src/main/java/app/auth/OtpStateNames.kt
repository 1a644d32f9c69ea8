package app.auth

import app.ui2.CountryData
import kotlinx.coroutines.flow.StateFlow

/** The code screen's state under the names its actions read (ActionLambda kind 14). */
val ResetPasswordViewModel.uiState: StateFlow<OTPVerificationUiState> get() = formStateFlow
val OTPVerificationUiState.country: CountryData get() = countryData
