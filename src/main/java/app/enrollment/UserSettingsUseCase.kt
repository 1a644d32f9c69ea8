package app.enrollment

import app.repository.UserRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs the user setting update on [Dispatchers.IO].
 */
open class UserSettingsUseCase(
    val userRepository: UserRepository
) {
    suspend operator fun invoke(userId: String, rememberMe: Boolean) {
        // Runs on the IO dispatcher and returns only after the repository update finishes.
        withContext(Dispatchers.IO) {
            userRepository.updateRememberMeSetting(
                isRemember = rememberMe,
                userId = userId
            )
        }
    }
}
