/*
 * Toggles a job's saved state on the server and passes each emitted result to a ResultCollector in
 * viewModelScope.
 */
package app.jobs

import androidx.lifecycle.viewModelScope
import app.placeholder.ImagePlaceholder
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class SaveJobLambda(private val owner: ImagePlaceholder, private val viewModel: CareerProViewModel) {
    suspend fun run() {
        val (item, isSelected) = owner as WishlistClickedEvent
        // An item already selected sends save=0 to unsave it; an unselected one sends save=1.
        val queryParams = if (isSelected) mapOf("save" to 0) else mapOf("save" to 1)
        
        viewModel.careerRepository.streamWithParams(
            viewModel.careerProRepository.refreshJobs() ?: "",
            item.id.toString(),
            queryParams
        ).onEach {
            ResultCollector(
                owner,
                viewModel
            ).run(it)
        }.launchIn(viewModel.viewModelScope)
    }
}
