/*
 * Moves the see-all analytics onto Dispatchers.IO so its repository load and dispatch leave the
 * caller's thread; invoke returns once they finish.
 */
package app.home

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class SeeAllClickedHandler(
    private val viewModel: DashboardViewModel,
    private val sectionItem: SeeAllClicked
) {
    suspend operator fun invoke() {
        withContext(Dispatchers.IO) {
            SeeAllClickedAnalytics(viewModel, sectionItem).invoke()
        }
    }
}
