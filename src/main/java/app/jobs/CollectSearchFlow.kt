package app.jobs

import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CoroutineScope
import androidx.compose.material3.SheetState

class CollectSearchFlow(
    private val source: SheetState,
    private val collector: FlowAdapter
) : suspend (CoroutineScope) -> Unit {

    // Forwards every change of the observed snapshot state to the collector
    override suspend fun invoke(scope: CoroutineScope) {
        // snapshotFlow emits only when the read value stops being equal to the last one.
        // Collecting continues until the calling coroutine is cancelled.
        snapshotFlow { source.currentValue }.collect { collector.onChanged(it) }
    }
}
