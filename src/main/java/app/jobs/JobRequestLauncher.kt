/*
 * Fetches details for one job with the token returned by refreshJobs and hands each result to a
 * JobDetailStateCollector.
 */
package app.jobs

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class JobRequestLauncher(
    private val viewModel: JobDetailViewModel,
    private val jobId: String,
    private val jobType: String,
) {
    suspend fun run(scope: CoroutineScope) {
        val token = viewModel.careerProRepository.refreshJobs().orEmpty()
        // Collecting in viewModelScope means run returns as soon as the request starts.
        viewModel.jobDetailUseCase.getJobDetail(token, jobId, jobType)
            .onEach { JobDetailStateCollector(viewModel, jobId).emit(it) }
            .launchIn(viewModel.viewModelScope)
    }
}
