package login

/** The graph's name for id 36: the OTP form's view model app.auth.ResetPasswordViewModel. */
typealias RegisterViewModel = app.auth.ResetPasswordViewModel
