/*
 * Runs the free-picks analytics on Dispatchers.IO, keeping the repository load and event dispatch
 * off the caller's thread; invoke suspends until both are done.
 */
package app.home

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class FreePicksClickedHandler(
    private val viewModel: DashboardViewModel,
    private val target: FreePickForYouClicked
) {
    suspend operator fun invoke() {
        withContext(Dispatchers.IO) {
            FreePicksClickedAnalytics(viewModel, target).invoke()
        }
    }
}
