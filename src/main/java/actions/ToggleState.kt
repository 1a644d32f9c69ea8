package actions

import androidx.compose.runtime.MutableState

/** The popular categories toggle's click: flips the expanded flag. */
class ToggleState(private val state: MutableState<Boolean>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        state.value = !state.value
    }
}
