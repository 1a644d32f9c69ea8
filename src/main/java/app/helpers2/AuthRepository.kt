package app.helpers2

/** What the sign-up view model (app.auth.ResetPasswordViewModel) takes first: the graph's source.AuthUiHolder. */
typealias AuthRepository = source.AuthUiHolder
