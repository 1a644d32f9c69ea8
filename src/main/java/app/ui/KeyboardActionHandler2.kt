/*
 * Adapts an ActionHandler to a keyboard-action callback: invoking it with a KeyboardActionScope
 * calls cb.onAction() and never reads the scope.
 */
package app.ui

import androidx.compose.foundation.text.KeyboardActionScope
import app.actions.ActionHandler
import app.actions.onAction

class KeyboardActionHandler2(
    val cb: ActionHandler,
    val idx: Int,
) : (KeyboardActionScope) -> Unit {
    override fun invoke(scope: KeyboardActionScope) {
        // Every idx value, including ones above 3, reaches the same cb.onAction() call.
        when (idx) {
            0 -> cb.onAction()
            1 -> cb.onAction()
            2 -> cb.onAction()
            3 -> cb.onAction()
            else -> cb.onAction()
        }
    }
}
