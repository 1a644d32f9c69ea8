package app.ui

import kotlinx.coroutines.flow.MutableStateFlow

/** The view model's state under the name its lambdas (LoadVerticalLambda ...) update it by. */
val OnboardingViewModel.stateFlow: MutableStateFlow<ProfileData> get() = _state

/** The goal-selection step (SaveBusinessVertical): stores the chosen business vertical. */
class CreateEnrolmentCoroutine(private val viewModel: OnboardingViewModel, private val event: SaveBusinessVertical) {
    suspend operator fun invoke() = viewModel.submitVerificationCoroutine(event)
}

/** The load step (GetBusinessVertical): reads the stored business vertical into the state. */
class SubmitVerificationCoroutine(private val viewModel: OnboardingViewModel) {
    suspend operator fun invoke() = LoadVerticalLambda(viewModel)()
}
