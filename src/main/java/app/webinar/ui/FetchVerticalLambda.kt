/*
 * Loads a vertical's archive webinars only while the view model holds none yet. Each result is
 * passed to handleArchiveWebinars.
 */
package app.webinar.ui

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

internal class FetchVerticalLambda(
    private val viewModel: ProfileViewModel,
    private val businessVertical: String,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(p1: CoroutineScope) {
        val state = viewModel.uiStateFlow.value
        // Only fetch when no archive webinars are loaded yet
        if (state.archiveWebinars.isNullOrEmpty()) {
            // The collection runs in viewModelScope rather than the passed scope, so it lasts as
            // long as the view model.
            viewModel.repository.getArchiveWebinars(businessVertical)
                .onEach { viewModel.handleArchiveWebinars(it) }
                .launchIn(viewModel.viewModelScope)
        }
    }
}
