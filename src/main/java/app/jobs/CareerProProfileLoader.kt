package app.jobs

import androidx.lifecycle.viewModelScope
import app.content.remote.JobRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class CareerProProfileLoader(
    private val viewModel: JobDetailViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Throws ClassCastException unless jobRepository is a JobRepository.
        val token = (viewModel.jobRepository as JobRepository).refreshJobs()
        val collector = CareerProProfileCollector(viewModel)
        // A null token becomes an empty string instead of skipping the fetch. Collection runs in
        // viewModelScope, so it ends only with the ViewModel.
        viewModel.careerProRepository.fetchByCode(token ?: "")
            .onEach { collector.emit(it) }
            .launchIn(viewModel.viewModelScope)
    }
}
