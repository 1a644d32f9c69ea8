package app.helpers2

/**
 * The repositories the password-reset use cases work over: the sign-in repository and the
 * password sign-in (apiService), which signs the user in again after a reset.
 */
class ConstraintLinker(val authRepository: app.auth.AuthRepository, val apiService: ApiService)
