package app.auth

/** The name LoginViewModel gives the forgot-password code's collector, ResetPasswordHandler2. */
typealias YourFlowCallback = ResetPasswordHandler2
