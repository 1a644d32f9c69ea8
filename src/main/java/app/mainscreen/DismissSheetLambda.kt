/*
 * Sends CreateEnrolmentFlow to the view model, which launches home-visit profile tracking.
 */
package app.mainscreen

import kotlinx.coroutines.CoroutineScope

class DismissSheetLambda(
    private val viewModel: WebinarViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        val g = CreateEnrolmentFlow
        viewModel.handleEvent(g)
    }
}
