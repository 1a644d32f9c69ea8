/*
 * Replaces only the user name in the onboarding state with the given value.
 */
package app.ui

import kotlinx.coroutines.flow.update

class UpdateUserNameLambda(private val viewModel: OnboardingViewModel) {
    suspend operator fun invoke(userName: String) {
        viewModel.stateFlow.update {
            it.copy(userName = userName)
        }
    }
}
