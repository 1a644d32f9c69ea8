/*
 * Loads the session value and stores it as the UI state's vertical, leaving the other fields
 * unchanged.
 */
package app.mainscreen

import kotlinx.coroutines.flow.update

class UpdateVerticalAction(private val viewModel: WebinarViewModel) {
    suspend operator fun invoke() {
        val session = viewModel.userRepository.loadSession()
        viewModel.uiState.update { it.copy(vertical = session) }
    }
}
