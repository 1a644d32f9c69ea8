package app.jobs

import W.z2_2

class JobNavigateLambda(
    private val state: z2_2,
    private val navigator: JobsFilterViewModel
) {
    suspend fun invokeSuspend() {
        // The filter is applied only once the sheet is hidden; while visible nothing happens.
        if (!state.isVisible) {
            navigator.handleIntent(ApplyFilterClicked.INSTANCE)
        }
    }
}
