package adapt

import app.jobs.AllSkillsUiState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * One field of the skills picker's state as a flow (FilterViewModel's selectors): kind 14 the
 * search text, 15 the dropdown flag, 16 the force-search toggle.
 */
internal class FlowSelector(private val state: Flow<*>, private val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        state.collect { value ->
            val skills = value as AllSkillsUiState
            collector.emit(
                when (kind) {
                    14 -> skills.searchText
                    15 -> skills.dropdown
                    else -> skills.isForceSearch
                }
            )
        }
    }
}
