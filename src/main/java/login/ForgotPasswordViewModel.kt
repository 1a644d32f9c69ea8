package login

/**
 * The graph's name for id 45 (ConstraintLinker, AuthRequests): the reset-password form's view model
 * app.auth.ResetPasswordViewModel2, which takes the same.
 */
typealias ForgotPasswordViewModel = app.auth.ResetPasswordViewModel2
