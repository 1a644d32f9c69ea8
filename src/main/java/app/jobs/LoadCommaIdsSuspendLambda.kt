/*
 * Takes refreshJobs' result, sending an empty string when it is null, and copies each value
 * fetchByCode emits into commaSeparatedIds. launchIn runs the collection in viewModelScope, so
 * invoke returns once the flow is attached instead of waiting for it to end.
 */
package app.jobs

import androidx.lifecycle.viewModelScope
import app.jobs.JobsViewModel as CityFilterViewModel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update

class LoadCommaIdsSuspendLambda(
    private val viewModel: CityFilterViewModel
) {

    suspend operator fun invoke() {
        val careerProGateway = viewModel.careerProGateway
        val commaSeparatedIds = viewModel.jobRepository.refreshJobs()
        careerProGateway.fetchByCode(
            (commaSeparatedIds
                ?: "")
        ).onEach {
            viewModel._uiState.update { uiState ->
                uiState.copy(commaSeparatedIds = it)
            }
        }.launchIn(viewModel.viewModelScope)
    }
}
