package app.auth

import kotlinx.coroutines.CoroutineScope

class StartFlowCollector(
    private val viewModel: LoginViewModel
) {
    /**
     * Requires a CoroutineScope receiver to call, though the receiver goes unused.
     */
    suspend operator fun CoroutineScope.invoke() {
        viewModel.socialLoginUseCase.checkSignedIn()

    }

}
