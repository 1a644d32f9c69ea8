/*
 * Fetches the Salesforce id and stage, then tracks a course click through CourseEventTracker on
 * the IO dispatcher, resuming once tracking ends.
 */
package app.home

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.counselling.ui.WindowUtils

class PopularCategoryClickHandler(
    private val viewModel: DashboardViewModel,
    private val event: WindowUtils
) {
    suspend fun handle() {
        val sfId = viewModel.userRepository.getSalesforceId()
        val latestStage = viewModel.userRepository.getStage()

        withContext(Dispatchers.IO) {
            // A null stage becomes an empty string.
            CourseEventTracker(event as TrackCourseClicked, viewModel, sfId, latestStage ?: "").track()
        }
    }
}
