/*
 * Starts a job fetch for the stored user id and for the draft's job and stage ids. Every result
 * the flow emits is passed to FetchResultCollector.
 */
package app.jobapply

import androidx.lifecycle.viewModelScope
import app.content.remote.WishlistAuthRepository as UserPreferences
import app.screens.ResumeEvent as UiEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class FetchAndShowLambda(val event: UiEvent, val viewModel: JobSubmitViewModel) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val repository = viewModel.repository
        val userId = (viewModel.preferences as UserPreferences).getUserId()
        // The event must be a DraftClickedEvent and preferences a UserPreferences, or the casts throw.
        val request = event as DraftClickedEvent
        val resultFlow = repository.fetchJobFlow(userId, request.jobId, true, 2, 1, request.stageId)
        // Collection runs in viewModelScope, not the passed scope, so invoke returns at once and
        // results keep arriving for as long as the view model lives; each emission goes to
        // FetchResultCollector with this event and view model.
        resultFlow
            .onEach(FetchResultCollector(event, null, viewModel))
            .launchIn(viewModel.viewModelScope)
    }
}
