/*
 * Fetches a fresh search string from the job repository and writes it into the filter view model's
 * state.
 */
package app.jobs

import app.content.remote.JobRepository
import kotlinx.coroutines.CoroutineScope

class SaveDraftAction(private val repo: JobsFilterViewModel) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    var current = repo.mutableState.value
    var s = (repo.careerProRepository as JobRepository).refreshJobs()
    // If the compare-and-set fails because another writer changed the state, the state is read
    // again and the string is fetched again. A null string is stored as empty.
    while (!repo.mutableState.compareAndSet(current, (current as AllJobsUIState).copy(searchString = s ?: ""))) {
      current = repo.mutableState.value
      s = (repo.careerProRepository as JobRepository).refreshJobs()
    }
  }
}
