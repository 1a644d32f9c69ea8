/*
 * Writes the given text into both workExperienceLabel and pinCode of uiState in one atomic update.
 */
package onboarding

import kotlinx.coroutines.flow.update

internal class SetTextAndSourceAction(
    private val viewModel: AddressViewModel
) : suspend (String) -> Unit {
    override suspend fun invoke(p1: String) {

        viewModel.uiState.update { it.copy(workExperienceLabel = p1,
            pinCode = p1) }
    }
}
