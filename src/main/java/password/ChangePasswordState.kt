package password

/**
 * The change-password form: the three fields as typed, the error shown under each (null when
 * none), and whether the form may be submitted.
 */
data class ChangePasswordState(
    val oldPassword: String = "",
    val oldPasswordError: String? = null,
    val newPassword: String = "",
    val newPasswordError: String? = null,
    val confirmPassword: String = "",
    val confirmPasswordError: String? = null,
    val isFormValid: Boolean = false,
)
