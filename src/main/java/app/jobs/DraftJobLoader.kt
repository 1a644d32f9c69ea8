/*
 * Starts loading draft jobs. It builds a paged emitter from the view model's use case and the
 * refreshJobs result, wraps it in an EmitterFlow, and collects results into EnquiryResult.
 */
package app.jobs

import androidx.lifecycle.viewModelScope
import app.enrollment.FetchPagedEmitter
import app.flow.adapt.CollectingFlow
import app.flow.emit.EmitterFlow
import kotlinx.coroutines.flow.launchIn

class DraftJobLoader(
    private val viewModel: JobsViewModel
) {
    suspend fun load() {
        val thisEmitterService = viewModel.useCase
        val emitter = FetchPagedEmitter(
            thisEmitterService,
            viewModel.careerProRepository.refreshJobs().orEmpty(),
            1
        )
        val flow = EmitterFlow(emitter, 4)
        val thisCollectingFlow = CollectingFlow(flow, EnquiryResult(viewModel), 4)
        // load returns once collection is launched; results arrive later, and the collection is
        // cancelled with the view model.
        thisCollectingFlow.launchIn(viewModel.viewModelScope)
    }
}
