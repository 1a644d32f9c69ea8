/*
 * Reports a visit to an activity for the given job through the documents view model's analytics
 * wrapper.
 */
package app.jobs

import kotlinx.coroutines.CoroutineScope

class SendAnalyticsAction(private val viewModel: DocumentsViewModel, private val jobId: String, private val title: String?, private val description: String?) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    // The programs result is loaded twice and its string form fills the first two arguments. A
    // null title is sent as an empty string.
    viewModel.analyticsWrapper.trackActivityVisited(viewModel.userRepository.loadPrograms().toString(), viewModel.userRepository.loadPrograms().toString(), jobId, title ?: "", description)
  }
}
