/*
 * Replaces only the city field of the onboarding state with the given value.
 */
package app.ui

import kotlinx.coroutines.flow.update

class UpdateCityLambda(private val viewModel: OnboardingViewModel) {
    suspend operator fun invoke(city: String) {
        viewModel.stateFlow.update {
            it.copy(city = city)
        }
    }
}
