/*
 * Sends a search-text change intent when the title differs from the draft's current search string.
 */
package app.jobs

import kotlinx.coroutines.CoroutineScope

class ValidateTitleAction(private val draft: AllJobsUIState, private val title: String, private val repository: JobsFilterViewModel) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    // Only the comparison uses the trimmed title. The intent carries the title as it was given.
    if (draft.searchString != title.trim()) {
      repository.handleIntent(SearchTextChangedAction(title))
    }
  }
}
