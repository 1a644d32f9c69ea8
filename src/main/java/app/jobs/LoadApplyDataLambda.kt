/*
 * Starts the job apply request for the callback's job and sends each emitted result to a
 * JobApplyCollector.
 */
package app.jobs

import app.content.remote.JobRepository
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class LoadApplyDataLambda(
    private val viewModel: DocumentsViewModel,
    private val callback: DraftClicked,
) {

    suspend fun invoke() {

        val firstFlow = viewModel.draftRepository.loadJobApplyFlow(
            (viewModel.careerProRepository as JobRepository).refreshJobs(),
            callback.jobId,
            true,
            1,
            1,callback.jobApplySubmitObject
        )

        val collector = JobApplyCollector(viewModel, callback)
        // launchIn returns at once, and collection goes on in viewModelScope until the view model
        // is cleared.
        firstFlow.onEach { collector.emit(it) }.launchIn(viewModel.viewModelScope)
    }
}
