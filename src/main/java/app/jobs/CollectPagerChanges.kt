/*
 * Runs as a coroutine effect that turns the pager state into a snapshot flow through
 * PagerPageProvider and passes each emitted value to PagerChangeCollector, which holds onChange.
 */
package app.jobs

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.snapshotFlow
import app.flows.PagerChangeCollector
import kotlinx.coroutines.CoroutineScope

class CollectPagerChanges(
    private val pagerState: PagerState,
    private val onChange: () -> Unit
) : suspend (CoroutineScope) -> Unit {
    /** The jobs search tabs launch it as their pager effect (app.events.SearchTabsScreen). */
    override suspend fun invoke(p1: CoroutineScope) = collectPagerChanges()

    suspend fun collectPagerChanges() {
        val flow = snapshotFlow(PagerPageProvider(this.pagerState, 3))
        // collect suspends this coroutine for as long as the flow is collected.
        flow.collect(PagerChangeCollector(this.onChange, 13))
    }
}
