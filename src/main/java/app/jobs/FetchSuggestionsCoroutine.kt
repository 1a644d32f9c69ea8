/*
 * Requests two suggestions for the name returned by refreshJobs and hands each emission to
 * LearnerJobsCollector, collecting on viewModelScope.
 */
package app.jobs

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

internal suspend fun JobsViewModel.FetchSuggestionsCoroutine() {
    careerProUseCase.getSuggestions(
        userName = careerProRepository.refreshJobs() ?: "",
        pageSize = 2
    )
        .onEach { LearnerJobsCollector(it) }
        .launchIn(viewModelScope)
}
