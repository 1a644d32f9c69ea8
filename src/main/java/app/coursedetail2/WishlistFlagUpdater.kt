/*
 * Copies the given flag into isButtonEnabled of the academic view model's UI state.
 */
package app.coursedetail2

import kotlinx.coroutines.flow.update

class WishlistFlagUpdater(
    private val viewModel: AcademicViewModel
) {

    suspend fun update(enabled: Boolean) {
        viewModel.uiState.update { it.copy(isButtonEnabled = enabled) }
    }
}
