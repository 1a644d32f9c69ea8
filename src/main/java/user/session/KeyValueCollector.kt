package user.session

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

/**
 * ModeFlow's collector, written from that caller (found nowhere else): each Preferences the store
 * emits goes on downstream as the value stored under [key], null when it is absent. ModeFlow passes
 * mode 0 or 1; nothing in the tree shows the two differing, so both read the key the same way.
 */
class KeyValueCollector(
    private val downstream: FlowCollector<Any?>,
    private val key: Preferences.Key<*>,
    private val mode: Int,
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) = downstream.emit(value[key])
}
