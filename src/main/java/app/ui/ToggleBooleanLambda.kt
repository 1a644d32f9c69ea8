/*
 * Each call flips the Compose boolean state and sets the tracker's changed flag. Repeated calls
 * alternate the value but leave changed true.
 */
package app.ui

import androidx.compose.runtime.MutableState
import app.state.ChangeTracker
import app.state.changed

class ToggleBooleanLambda(
    private val state: MutableState<Boolean>, private val owner: ChangeTracker, private val index: Int
) : Function0<Unit> {
    // Every variant performs the same toggle
    override fun invoke() {
        state.value = !state.value
        owner.changed = true
    }
}
