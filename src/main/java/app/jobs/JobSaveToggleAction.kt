/*
 * Toggles the saved flag of a wishlist item on the server, then passes the update's result to
 * ErrorStateUpdater along with the click state.
 */
package app.jobs

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class JobSaveToggleAction(
    private val state: UiUtils,
    private val viewModel: JobsFilterViewModel,
) {
    suspend fun run(scope: CoroutineScope) {
        // The cast throws ClassCastException unless state is WishlistClicked2; after it, smart
        // casting exposes item and isSelected.
        state as WishlistClicked2
        val item = state.item
        // `save = 0` when the row was already selected (toggle OFF), `save = 1` otherwise (toggle ON).
        val saveParams = if (state.isSelected) {
            mapOf("save" to 0)
        } else {
            mapOf("save" to 1)
        }
        val repository = viewModel.careerProRepository
        flow { emit(repository.update(repository.getCareerProUserId(), item.id.toString(), saveParams)) }
            .onEach { ErrorStateUpdater(state, viewModel)(it) }
            .launchIn(viewModel.viewModelScope)
    }
}
