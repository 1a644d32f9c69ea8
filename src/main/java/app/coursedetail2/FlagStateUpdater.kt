/*
 * Sets isEmailVerified in the checkout UI state to the given flag through an atomic StateFlow
 * update.
 */
package app.coursedetail2

import kotlinx.coroutines.flow.update

class FlagStateUpdater(
    private val viewModel: CheckoutViewModel
) : suspend (Boolean) -> Unit {

    override suspend fun invoke(enabled: Boolean) {
        viewModel.uiStateFlow.update {
            it.copy(isEmailVerified = enabled)
        }
    }
}
