/*
 * Requests a draft through the view model's navigator and hands each emitted result to a
 * SubmitResultCollector, which collects in the view model's scope.
 */
package app.jobapply

import app.flow.adapt.CollectingFlow
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.launchIn

class ExperienceDraftLoader(
    private val viewModel: JobApplyViewModel2,
    private val formState: BaseRepository
) {
    private val repository = viewModel.navigator
    suspend fun load() {
        // The cast throws ClassCastException unless formState is a SubmitClicked2.
        val flow = repository.loadDraft(
            viewModel.careerProRepository.refreshJobs(),
            (formState as SubmitClicked2).jobId,
            false,
            2,
            flowType = 2,
            jobApplySubmitObject = formState.jobApplySubmitObject
        )
        // launchIn starts collection and returns at once, so load finishes before any result
        // arrives.
        CollectingFlow( flow = flow, transferData = SubmitResultCollector(formState , viewModel), 4).launchIn(
            scope = viewModel.viewModelScope // ViewModel's scope
        )
    }
}
