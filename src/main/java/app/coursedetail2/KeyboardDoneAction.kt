package app.coursedetail2

import androidx.compose.foundation.text.KeyboardActionScope
import q0.i_2
import q0.e

/**
 * Fits anywhere a KeyboardActionScope callback is expected, such as KeyboardActions.
 */
class KeyboardDoneAction(val focusState: i_2, val actionType: Int) : (KeyboardActionScope) -> Unit {
    override fun invoke(keyboardActionScope: KeyboardActionScope) {
        // Every action type moves the focus the same way
        focusState.e(6)
    }
}
