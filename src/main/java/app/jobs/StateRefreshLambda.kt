package app.jobs

import app.content.remote.JobRepository
import kotlinx.coroutines.flow.update

 class StateRefreshLambda (
    private val owner: JobsViewModel
) {
    suspend operator fun invoke() {
        // update retries its lambda if the state changes at the same time, so refreshJobs can run
        // more than once. The cast throws if the repository is not a JobRepository.
        owner.uiState.update {
            val errorMessage = (owner.careerProRepository as JobRepository).refreshJobs()
            it.copy(draftJobErrorMessage = errorMessage ?: "")
        }
    }
}
