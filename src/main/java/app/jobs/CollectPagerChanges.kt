package app.jobs

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.snapshotFlow
import app.flows.PagerChangeCollector

class CollectPagerChanges(
    private val pagerState: PagerState,
    private val onChange: () -> Unit
) {
    /**
     * snapshotFlow does not complete by itself, so this suspends until its coroutine is cancelled.
     */
    suspend fun collectPagerChanges() {
        val flow = snapshotFlow(PagerPageProvider(this.pagerState, 3))
        flow.collect(PagerChangeCollector(this.onChange, 13))
    }
}
