package app.flows

import kotlinx.coroutines.flow.FlowCollector

/**
 * Calls [onChange] for each value collected (written from its one use, app.jobs.CollectPagerChanges,
 * kind 13: each page the jobs search tabs' pager reports).
 */
class PagerChangeCollector(private val onChange: () -> Unit, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        onChange()
    }
}
