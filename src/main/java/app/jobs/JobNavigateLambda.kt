package app.jobs

import app.coursedetail.ActionSource

class JobNavigateLambda(
    private val state: ActionSource,
    private val navigator: JobsFilterViewModel
) {
    suspend fun invokeSuspend() {
        // The filter is applied only once the source is hidden; while visible nothing happens.
        if (!state.isVisible) {
            navigator.handleIntent(JobFilterIntent.ApplyFilterClicked)
        }
    }
}
