package app.auth

/** R8's name for the reset-password form's state (its fields e ... j in ResetPasswordFormUiState). */
typealias N0_2 = ResetPasswordFormUiState
