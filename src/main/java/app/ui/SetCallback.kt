package app.ui

import androidx.compose.runtime.mutableStateOf

/**
 * The start's small remembered lambdas: kind 22 makes the saveable "drawer open" flag (false at
 * first); kind 23 is the touch blocker's click, which does nothing.
 */
class SetCallback(private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        22 -> mutableStateOf(false)
        else -> Unit
    }
}
