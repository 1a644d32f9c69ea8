package app.auth

/** R8's name for the reset-password form's view model (ScreenHelpers.AccountScreen, PasswordChangeForm). */
typealias Z0_2 = ResetPasswordViewModel2
