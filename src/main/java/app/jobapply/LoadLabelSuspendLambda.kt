/*
 * Starts a job refresh for a LabelViewModel and passes each emitted result back to its
 * onJobsRefreshed.
 */
package app.jobapply

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.counselling.ui.WindowUtils

suspend fun LoadLabelSuspendLambda(
    viewModel: LabelViewModel,
    settings: WindowUtils
) {
    val jobRepository = viewModel.jobRepository
    val token = viewModel.preferences.getToken()
    // The unchecked cast throws ClassCastException when settings is not a LabelSettings.
    val labelSettings = settings as LabelSettings
    val cases = labelSettings.label
    // launchIn returns at once, so this suspend function does not wait for any result; collection
    // lasts until viewModelScope is cancelled.
    jobRepository.refreshJobs(token, cases, false, 3, 2, labelSettings.options)
        .onEach { result -> viewModel.onJobsRefreshed(result, settings) }
        .launchIn(viewModel.viewModelScope)
}
