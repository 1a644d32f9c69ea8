package app.auth

/** The name LoginViewModel gives its screen state; the state class is WelcomeScreenUIState. */
typealias AuthViewState = WelcomeScreenUIState
