/*
 * Sends the search-done intent to the filter view model only when the given flag would change the
 * draft's force-search setting.
 */
package app.jobs

import kotlinx.coroutines.CoroutineScope

class FlagChangeAction(private val draft: AllJobsUIState, private val flag: Boolean, private val repository: JobsFilterViewModel) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    // If the flags are equal, nothing has changed and no intent is sent.
    if (draft.isForceSearch != flag) {
      repository.handleIntent(SearchDoneClicked2.INSTANCE)
    }
  }
}
