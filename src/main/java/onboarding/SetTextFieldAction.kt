/*
 * Stores the given text as userName in uiState, leaving all other fields unchanged.
 */
package onboarding

import kotlinx.coroutines.flow.update

internal class SetTextFieldAction(
    private val viewModel: AddressViewModel
) : suspend (String) -> Unit {
    override suspend fun invoke(p1: String) {

        viewModel.uiState.update { it.copy(userName = p1) }
    }
}
