/*
 * Serves as the keyboard action callback for the form field at the index fixed at construction,
 * either moving focus to the next field below or clearing it. The action scope is never read.
 */
package app.jobapply

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager

private class KeyboardActionHandler(
    private val focusManager: FocusManager,
    private val index: Int
) : (KeyboardActionScope) -> Unit {
    // Field 14 and unknown fields clear focus; the others move focus down.
    override fun invoke(action: KeyboardActionScope) {
        when (index) {
            14 -> focusManager.clearFocus()
            in 0..13, 15 -> focusManager.moveFocus(FocusDirection.Down)
            else -> focusManager.clearFocus()
        }
    }
}
