/*
 * Writes the given text into the checkout state's designation field through an atomic
 * copy-on-update.
 */
package app.coursedetail2

import kotlinx.coroutines.flow.update

class ClearQueryUpdater(
    val viewModel: CheckoutViewModel
) : suspend (String) -> Unit {

    override suspend fun invoke(designation: String) {
        viewModel.uiStateFlow.update { current -> current.copy(designation = designation) }
    }
}
