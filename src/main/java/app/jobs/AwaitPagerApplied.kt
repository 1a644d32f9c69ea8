package app.jobs

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope

class AwaitPagerApplied(
    private val label: String?,
    private val pagerState: PagerState
) : suspend (CoroutineScope) -> Unit {
    /** The jobs search tabs launch it as their tab effect (app.events.SearchTabsScreen). */
    override suspend fun invoke(p1: CoroutineScope) = awaitPagerApplied()

    suspend fun awaitPagerApplied() {
        // Only an exact, case-sensitive "applied" matches. A null label does nothing.
        if (this.label == "applied") {
            pagerState.scrollToPage(2)
        }
    }
}
