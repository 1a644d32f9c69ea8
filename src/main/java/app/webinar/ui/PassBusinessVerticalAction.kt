/*
 * Returns a callback that, on each call, collects archiveWebinars for the vertical in
 * viewModelScope and hands each emission to handleArchiveWebinars.
 */
package app.webinar.ui

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

fun WebinarsViewModel.passBusinessVerticalAction(businessVertical: String): () -> Unit = {
    webinarUseCase.archiveWebinars(businessVertical)
        .onEach { handleArchiveWebinars(it) }
        .launchIn(viewModelScope)
}
