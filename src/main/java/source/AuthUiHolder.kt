package source

/** The graph's name for the OTP form's holder of the sign-in repositories (built empty, then filled). */
typealias AuthUiHolder = di.ServiceHolder
