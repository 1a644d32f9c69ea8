/*
 * Suspending effect that sends SetJobTypeSelected only when the view model's jobTabSelected
 * differs from the requested job type, so an already matching tab sends no event.
 */
package app.mainscreen

import kotlinx.coroutines.CoroutineScope

class SyncJobTypeEffect(val viewModel:WebinarViewModel,val jobType:String) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        // The cast requires the current state to be a MainScreenUIState, or it throws.
        val jobTabSelectedLocal = (viewModel.stateHolder.uiStateFlow.value as MainScreenUIState).jobTabSelected
        if (jobTabSelectedLocal != jobType) {
            viewModel.handleEvent(SetJobTypeSelected(jobType))
        }
    }
}
