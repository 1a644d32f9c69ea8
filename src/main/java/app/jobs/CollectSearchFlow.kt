package app.jobs

import androidx.compose.runtime.snapshotFlow
import W.snapshotValue
import kotlinx.coroutines.CoroutineScope

class CollectSearchFlow(
    private val source: W.z2_2,
    private val collector: FlowAdapter
) : suspend (CoroutineScope) -> Unit {

    // Forwards every change of the observed snapshot state to the collector
    override suspend fun invoke(scope: CoroutineScope) {
        // snapshotFlow emits only when the read value stops being equal to the last one.
        // Collecting continues until the calling coroutine is cancelled.
        snapshotFlow { source.snapshotValue() }.collect { collector.onChanged(it) }
    }
}
