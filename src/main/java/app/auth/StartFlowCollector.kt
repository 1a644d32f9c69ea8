/*
 * Suspend function of a CoroutineScope that ignores the scope and calls checkSignedIn on the view
 * model's socialLoginUseCase.
 */
package app.auth

import kotlinx.coroutines.CoroutineScope

class StartFlowCollector(
    private val viewModel: LoginViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        viewModel.socialLoginUseCase.checkSignedIn()

    }

}
