package app.jobapply

import androidx.lifecycle.viewModelScope
import app.content.remote.JobRepository
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class ProfileLoadLambda(
    private val viewModel: JobApplyViewModel4,
    private val request: CommonComposables
) {
    /**
     * Throws ClassCastException unless request is a SubmitClicked5 and careerProRepository is a
     * JobRepository. The event's keyword and category choose what loadData returns.
     */
    suspend fun invoke() {
        val ds = viewModel.resources
        val url = (viewModel.careerProRepository as JobRepository).refreshJobs()
        val keywordOrError = request as SubmitClicked5
        val dtoFlow = ds.loadData(
            url,
            keywordOrError.keyword,
            false,
            2,
            2,
            keywordOrError.category
        )
        val scope = DetailUpdateEffect(
            viewModel = viewModel,
            request = request
        )
        // Each emission goes to DetailUpdateEffect. Collection runs in viewModelScope and stops
        // when the view model is cleared; invoke returns without waiting for any emission.
        dtoFlow.onEach(scope).launchIn(viewModel.viewModelScope)
    }
}
