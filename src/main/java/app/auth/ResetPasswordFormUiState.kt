package app.auth

import app.ui2.CountryData

/**
 * Separate error fields let the new-password and confirm-password inputs each show their own
 * message.
 */
data class ResetPasswordFormUiState(
    val countryData: CountryData,
    val emailPhone: String,
    val secondaryDetails: String,
    val otpCode: String,
    val newPassword: String,
    val confirmNewPassword: String,
    val newPasswordError: String?,
    val confirmNewPasswordError: String?,
    val isButtonEnabled: Boolean,
    val isLoading: Boolean
) {
    // R8's names for the fields the reset-password form reads (declaration order: e the new password ... j loading).
    val e get() = newPassword
    val f get() = confirmNewPassword
    val g get() = newPasswordError
    val h get() = confirmNewPasswordError
    val i get() = isButtonEnabled
    val j get() = isLoading
}
