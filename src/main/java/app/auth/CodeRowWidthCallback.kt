package app.auth

import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.unit.IntSize

/** The code screen's size-change callback (kind 0): keeps the field row's measured width, which the code field is given. */
class CodeRowWidthCallback(private val width: MutableIntState, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(size: Any?) {
        width.intValue = (size as IntSize).width
    }
}
