package app.jobs

import androidx.compose.foundation.pager.PagerState

class AwaitPagerApplied(
    private val label: String?,
    private val pagerState: PagerState
) {
    suspend fun awaitPagerApplied() {
        // Only an exact, case-sensitive "applied" matches. A null label does nothing.
        if (this.label == "applied") {
            pagerState.scrollToPage(2)
        }
    }
}
