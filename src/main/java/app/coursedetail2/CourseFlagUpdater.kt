/*
 * Sets isPhoneVerified in the address view model's UI state to the given flag.
 */
package app.coursedetail2

import kotlinx.coroutines.flow.update

class CourseFlagUpdater(
    private val viewModel: AddressViewModel
) {

    suspend fun update(flag: Boolean) {
        viewModel.uiState.update { it.copy(isPhoneVerified = flag) }
    }
}
