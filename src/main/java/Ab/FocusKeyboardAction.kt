package Ab

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager

/**
 * The reset-password form's keyboard actions: kind 15 (new password, Next) moves the focus to the
 * confirmation field, kind 16 (confirmation) closes the keyboard. Written from the call sites.
 */
class FocusKeyboardAction(private val focusManager: FocusManager, private val kind: Int) : (KeyboardActionScope) -> Unit {
    override fun invoke(scope: KeyboardActionScope) {
        if (kind == 15) focusManager.moveFocus(FocusDirection.Down) else focusManager.clearFocus()
    }
}
