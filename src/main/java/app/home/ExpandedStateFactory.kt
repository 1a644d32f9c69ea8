package app.home

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/** The initial value of the popular categories section's saved expanded flag: collapsed. */
class ExpandedStateFactory(private val kind: Int) : () -> MutableState<Boolean> {
    override fun invoke(): MutableState<Boolean> = mutableStateOf(false)
}
