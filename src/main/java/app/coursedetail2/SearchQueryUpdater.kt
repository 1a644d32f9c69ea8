/*
 * Stores the given name as the checkout state's full name, then recomputes whether submitting is
 * enabled.
 */
package app.coursedetail2

import kotlinx.coroutines.flow.update

class SearchQueryUpdater(
    val viewModel: CheckoutViewModel
) : suspend (String) -> Unit {

    override suspend fun invoke(name: String) {
        viewModel.uiStateFlow.update { current -> current.copy(fullName = name) }
        viewModel.updateSubmitEnabled()
    }
}
