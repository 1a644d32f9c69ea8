/*
 * Starts the registration screen by loading the user profile and calling the three observe methods
 * in order. Form validity is computed only after those calls return, and it is written together
 * with the cleared loading flag in one state update.
 */
package app.webinar.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

class WebinarRegistrationFlow(private val viewModel: RegistrationViewModel) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.loadUserProfile()
        viewModel.observeFormEnabled()
        viewModel.observeBooleanFlag()
        viewModel.observeStringValue()

        viewModel.uiState.update { it.copy(isFormValid = viewModel.isFormValid(), isLoading = false) }
    }
}
