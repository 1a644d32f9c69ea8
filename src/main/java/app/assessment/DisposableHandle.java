/*
 * Hides the software keyboard when the disposable effect that returned this handle is disposed.
 * Modes 0, 1 and every other value run the same step, so mode changes nothing.
 */
package app.assessment;

import androidx.compose.ui.platform.SoftwareKeyboardController;
import androidx.compose.runtime.DisposableEffectResult;

public final class DisposableHandle implements DisposableEffectResult {
    public final int mode;
    public final SoftwareKeyboardController holder;

    public DisposableHandle(SoftwareKeyboardController composeStateHolder, int i) {
        this.mode = i;
        this.holder = composeStateHolder;
    }

    @Override // DisposableEffectResult
    public final void dispose() {
        int i = this.mode;
        SoftwareKeyboardController composeStateHolder = this.holder;
        switch (i) {
            case 0:
                // The constructor stores the controller as given, so it may be null, and dispose
                // then does nothing.
                if (composeStateHolder != null) {
                    composeStateHolder.hide();
                }
                break;
            case 1:
                if (composeStateHolder != null) {
                    composeStateHolder.hide();
                }
                break;
            default:
                if (composeStateHolder != null) {
                    composeStateHolder.hide();
                }
                break;
        }
    }
}
