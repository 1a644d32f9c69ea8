package auth

/**
 * The main view model under the name the Hilt graph builds it by (ProviderFactory id 32,
 * ViewModelMap): the same constructor as app.main.AuthViewModel, which MainActivity holds.
 */
typealias AuthViewModel = app.main.AuthViewModel
