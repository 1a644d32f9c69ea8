package app.jobs

import androidx.compose.material3.SheetState

class JobNavigateLambda(
    private val state: SheetState,
    private val navigator: JobsFilterViewModel
) {
    suspend fun invokeSuspend() {
        // The filter is applied only once the sheet is hidden; while visible nothing happens.
        if (!state.isVisible) {
            navigator.handleIntent(ApplyFilterClicked.INSTANCE)
        }
    }
}
