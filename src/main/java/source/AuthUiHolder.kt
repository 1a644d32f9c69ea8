package source

import app.enrollment.SessionGate
import app.helpers2.ApiService
import repository.AuthRepository
import repository.UserRepository

/**
 * The sign-up view model's holder of its sign-in sources (ProviderFactory id 36): built empty,
 * then given the auth and user repositories, the API service and the session gate.
 */
class AuthUiHolder {
    lateinit var authRepository: AuthRepository
    lateinit var userRepository: UserRepository
    lateinit var apiService: ApiService
    lateinit var sessionGate: SessionGate
}
