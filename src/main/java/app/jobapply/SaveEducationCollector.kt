/*
 * Starts the draft upload for the form with fixed upload options and sends each result to
 * DraftSaveCollector.
 */
package app.jobapply

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class SaveEducationCollector(
    private val viewModel: JobFlowViewModel,
    private val formState: DraftClicked3
) {
    suspend fun CoroutineScope.collect() {
        // The value that refreshJobs returns becomes the upload token.
        val removedToken = viewModel.careerProRepository.refreshJobs()
        // launchIn returns at once. Collection runs in viewModelScope, not the receiver scope, so
        // it continues until the view model is cleared.
        viewModel.uploadRepository.uploadFlow(
            token = removedToken,
            appliedJobRequestObject = formState.job,
            originalName = true,
            listType = 2,
            docTypeId = 1,
            map = formState.params
        ).onEach(
            (DraftSaveCollector(
                viewModel = viewModel,
                formState = formState
            ))::emit
        ).launchIn(viewModel.viewModelScope)
    }
}
