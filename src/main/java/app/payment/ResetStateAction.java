/*
 * Zero-argument callback that clears two pieces of Compose state: the first is set to false and
 * the second to null.
 */
package app.payment;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResetStateAction implements Function0 {
    public final int kind;
    public final MutableState isVisible;
    public final MutableState errorMessage;

    public ResetStateAction(MutableState state, MutableState s1, int kind) {
        this.kind = kind;
        this.isVisible = state;
        this.errorMessage = s1;

    }

    @Override
    public final Object invoke() {
        // Both kinds run the same two writes, visibility first and error second; only the local
        // names differ.
        switch (this.kind) {
            case 0:
                final MutableState uiState = this.isVisible;
                final MutableState errorRes = this.errorMessage;
                uiState.setValue(Boolean.FALSE);
                // Setting null assumes the second state accepts a null value.
                errorRes.setValue(null);
                return Unit.INSTANCE;
            default:
                final MutableState addIconPressed = this.isVisible;
                final MutableState errorMessage = this.errorMessage;
                addIconPressed.setValue(Boolean.FALSE);
                errorMessage.setValue(null);
                return Unit.INSTANCE;
        }
    }
}
