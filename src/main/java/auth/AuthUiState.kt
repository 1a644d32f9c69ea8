package auth

/** The sign-in step's form state (app.auth.AuthViewModel.uiState) as the forgot-password result (app.ui.ScreenContentLambda kind 4) reads it. */
typealias AuthUiState = app.auth.AuthenticationFormUiState
