package app.enrollment

import app.user.AuthRepository
import app.user.UserRepository

/**
 * Type is not kept as a property, so nothing reads it later.
 */
class AuthFlowProvider(
    val userRepository: UserRepository,
    val authRepository: AuthRepository,
    type: Int
)
