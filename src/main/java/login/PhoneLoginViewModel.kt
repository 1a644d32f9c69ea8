package login

/** The graph's name for id 56: the email/phone sign-in screen's view model app.auth.LoginViewModel. */
typealias PhoneLoginViewModel = app.auth.LoginViewModel
