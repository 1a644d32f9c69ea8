package login

/** The authentication screen's view model (app.auth.AuthViewModel) under the name the provider graph uses. */
typealias LoginViewModel = app.auth.AuthViewModel
