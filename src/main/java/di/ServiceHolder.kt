package di

import app.content.remote.WishlistAuthRepository
import app.enrollment.SessionGate
import app.helpers2.ApiService

/**
 * What the registration code check works over: the sign-in repository, the user repository, the
 * password sign-in that follows a confirmed sign-up, and the session check.
 */
class ServiceHolder(
    val authRepository: app.auth.AuthRepository,
    val userRepository: WishlistAuthRepository,
    val apiService: ApiService,
    val sessionGate: SessionGate,
)
