/*
 * Starts applying to the given job and feeds each emitted result to a LearnerJobLoadCollector
 * built from the item and callback.
 */
package app.jobs

import androidx.lifecycle.viewModelScope
import com.dorreren.usermanagement.data.model.response.LearnerJobResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

internal class LearnerJobSaveAction(
    private val viewModel: JobsViewModel,
    private val jobId: String,
    private val item: LearnerJobResponse.Item,
    private val callback: (Boolean) -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val applyFlow = viewModel.careerProRepository.applyToJob(jobId)
        val collector = LearnerJobLoadCollector(item, viewModel, callback)
        // Collection is launched in viewModelScope, so invoke returns without waiting and the
        // request runs for as long as the view model lives.
        applyFlow
            .onEach { collector.emit(it) }
            .launchIn(viewModel.viewModelScope)
    }
}
