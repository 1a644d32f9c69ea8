/*
 * Stores the given string as fullName in the address UI state, then revalidates the address.
 */
package app.coursedetail2

import kotlinx.coroutines.flow.update

class CourseSlugUpdater(
    private val viewModel: AddressViewModel
) {

    suspend fun update(slug: String) {
        viewModel.uiState.update { it.copy(fullName = slug) }
        viewModel.validateAddress()
    }
}
