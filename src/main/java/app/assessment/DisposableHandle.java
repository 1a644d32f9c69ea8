package app.assessment;

import androidx.compose.ui.platform.SoftwareKeyboardController;

public final class DisposableHandle implements Z.H_2 {
    public final int mode;
    public final SoftwareKeyboardController holder;

    public DisposableHandle(SoftwareKeyboardController composeStateHolder, int i) {
        this.mode = i;
        this.holder = composeStateHolder;
    }

    /**
     * A null holder is skipped, so a missing holder is not an error. All modes run the same call.
     */
    @Override // Z.H_2
    public final void a() {
        int i = this.mode;
        SoftwareKeyboardController composeStateHolder = this.holder;
        switch (i) {
            case 0:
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
