/*
 * Reads the session value through the user repository, cast to WishlistAuthRepository, and stores
 * it as the state's vertical.
 */
package app.ui

import app.content.remote.WishlistAuthRepository
import kotlinx.coroutines.flow.update

class LoadVerticalLambda(private val viewModel: OnboardingViewModel) {
    suspend operator fun invoke() {
        val vertical = (viewModel.userRepository as WishlistAuthRepository).loadSession()
        viewModel.stateFlow.update {
            it.copy(vertical = vertical)
        }
    }
}
