/*
 * Stores the given full name in the address state, then recomputes whether submitting is enabled.
 */
package app.coursedetail2

import kotlinx.coroutines.flow.update

class ProfileFieldUpdater(
    val viewModel: AddressViewModel
) : suspend (String) -> Unit {

    override suspend fun invoke(fieldValue: String) {
        viewModel.mutableState.update { current -> current.copy(fullName = fieldValue) }
        viewModel.refreshSubmitEnabled()
    }
}
