/*
 * Fetches the Salesforce id on the caller's context, then runs ResumeClickTracker on the IO
 * dispatcher and suspends until it completes.
 */
package app.home

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.counselling.ui.WindowUtils

class ResumeClickLauncher(
    private val viewModel: DashboardViewModel,
    private val event: WindowUtils
) {
    suspend fun launch() {
        val sfId = viewModel.userRepository.getSalesforceId()
        withContext(Dispatchers.IO) {
            ResumeClickTracker(viewModel, sfId, event).handle()
        }
    }
}
