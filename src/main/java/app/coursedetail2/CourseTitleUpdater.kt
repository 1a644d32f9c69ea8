/*
 * Sets title in the address UI state, then runs address validation after that change.
 */
package app.coursedetail2

import kotlinx.coroutines.flow.update

class CourseTitleUpdater(
    private val viewModel: AddressViewModel
) {

    suspend fun update(title: String) {
        viewModel.uiState.update { it.copy(title = title) }
        viewModel.validateAddress()
    }
}
