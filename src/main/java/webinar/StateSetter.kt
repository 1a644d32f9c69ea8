package webinar

import androidx.compose.runtime.MutableState

/** The popular categories toggle button's checked change: the expanded flag takes the new value. */
class StateSetter(private val state: MutableState<Boolean>, private val kind: Int) : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {
        state.value = checked
    }
}
