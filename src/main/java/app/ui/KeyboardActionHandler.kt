/*
 * Runs a focus action whenever a text field's keyboard action fires, chosen by a numeric kind
 * fixed at construction. Kinds 0, 4, 5, 14, 27 and 28 clear focus, which takes focus off the
 * field. All other kinds, including any value not listed, move focus down to the next focusable
 * item, which advances through a form. Only kind 0 forces the clear.
 */
package app.ui

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager

class KeyboardActionHandler(private val focusManager: FocusManager, private val kind: Int) : (KeyboardActionScope) -> Unit {
    override operator fun invoke(scope: KeyboardActionScope) {
        when (kind) {
            // Passing true forces the clear, even if the focused item would otherwise keep focus.
            0 -> focusManager.clearFocus(true)
            1 -> focusManager.moveFocus(FocusDirection.Down)
            2 -> focusManager.moveFocus(FocusDirection.Down)
            3 -> focusManager.moveFocus(FocusDirection.Down)
            // Uses clearFocus with its default, non-forced behavior.
            4 -> focusManager.clearFocus()
            5 -> focusManager.clearFocus()
            6 -> focusManager.moveFocus(FocusDirection.Down)
            7 -> focusManager.moveFocus(FocusDirection.Down)
            8 -> focusManager.moveFocus(FocusDirection.Down)
            9 -> focusManager.moveFocus(FocusDirection.Down)
            10 -> focusManager.moveFocus(FocusDirection.Down)
            11 -> focusManager.moveFocus(FocusDirection.Down)
            12 -> focusManager.moveFocus(FocusDirection.Down)
            13 -> focusManager.moveFocus(FocusDirection.Down)
            14 -> focusManager.clearFocus()
            15 -> focusManager.moveFocus(FocusDirection.Down)
            16 -> focusManager.moveFocus(FocusDirection.Down)
            17 -> focusManager.moveFocus(FocusDirection.Down)
            18 -> focusManager.moveFocus(FocusDirection.Down)
            19 -> focusManager.moveFocus(FocusDirection.Down)
            20 -> focusManager.moveFocus(FocusDirection.Down)
            21 -> focusManager.moveFocus(FocusDirection.Down)
            22 -> focusManager.moveFocus(FocusDirection.Down)
            23 -> focusManager.moveFocus(FocusDirection.Down)
            24 -> focusManager.moveFocus(FocusDirection.Down)
            25 -> focusManager.moveFocus(FocusDirection.Down)
            26 -> focusManager.moveFocus(FocusDirection.Down)
            27 -> focusManager.clearFocus()
            28 -> focusManager.clearFocus()
            else -> focusManager.moveFocus(FocusDirection.Down)
        }
    }
}
