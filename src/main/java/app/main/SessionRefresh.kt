package app.main

import kotlinx.coroutines.CoroutineScope

/**
 * MainSetup's session step, launched in the view model's scope: reads the stored session
 * (loadCurrentUser), then lets MainContent show the navigation host (showUpdateScreen).
 */
class SessionRefresh(private val viewModel: AuthViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.loadCurrentUser()
        viewModel.showUpdateScreen.value = true
    }
}
