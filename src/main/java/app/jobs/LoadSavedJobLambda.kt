/*
 * Sends a request with save set to 0 for one learner job and sends each result to a
 * SaveStateCollector, which reports the outcome through the callback.
 */
package app.jobs

import app.content.remote.JobRepository
import com.dorreren.usermanagement.data.model.response.LearnerJobResponse
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class LoadSavedJobLambda (private val viewModel: CareerProViewModel2, private val item: LearnerJobResponse.Item, val callback: (Boolean) -> Unit){

    suspend fun invoke() {
        val params = mapOf("save" to 0)
        val firstFlow = viewModel.jobRepository.streamWithParams(
            (viewModel.careerProRepository as JobRepository).refreshJobs().orEmpty(),
            item.id.toString(),
            params
        )

        val collector = SaveStateCollector(callback, viewModel)
        // Collection runs in viewModelScope, so it ends when the view model is cleared.
        firstFlow.onEach { collector.emit(it) }.launchIn(viewModel.viewModelScope)
    }
}
