/*
 * Writes the full name into the checkout UI state, then recomputes submit enablement so that it
 * sees the new name.
 */
package app.coursedetail2

import kotlinx.coroutines.flow.update

class StringStateUpdater(
    private val viewModel: CheckoutViewModel
) : suspend (String) -> Unit {

    override suspend fun invoke(value: String) {
        viewModel.uiStateFlow.update {
            it.copy(fullName = value)
        }

        viewModel.updateSubmitEnabled()
    }
}
