package app.coursedetail2

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager

/**
 * Fits anywhere a KeyboardActionScope callback is expected, such as KeyboardActions.
 */
class KeyboardDoneAction(val focusState: FocusManager, val actionType: Int) : (KeyboardActionScope) -> Unit {
    override fun invoke(keyboardActionScope: KeyboardActionScope) {
        // Every action type moves the focus the same way
        focusState.moveFocus(FocusDirection.Down)
    }
}
