/*
 * Forwards the shared GetBusinessVertical instance to the onboarding view model's onEvent.
 */
package app.ui

class EmitDefaultStateLambda(private val viewModel: OnboardingViewModel) {
    suspend operator fun invoke() {
        viewModel.onEvent(GetBusinessVertical.instance)
    }
}
