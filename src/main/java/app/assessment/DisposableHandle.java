package app.assessment;

import L0.W0_2;

public final class DisposableHandle implements Z.H_2 {
    public final int mode;
    public final W0_2 holder;

    public DisposableHandle(W0_2 composeStateHolder, int i) {
        this.mode = i;
        this.holder = composeStateHolder;
    }

    /**
     * A null holder is skipped, so a missing holder is not an error. All modes run the same call.
     */
    @Override // Z.H_2
    public final void a() {
        int i = this.mode;
        W0_2 composeStateHolder = this.holder;
        switch (i) {
            case 0:
                if (composeStateHolder != null) {
                    ((L0.t0_2) composeStateHolder).a();
                }
                break;
            case 1:
                if (composeStateHolder != null) {
                    ((L0.t0_2) composeStateHolder).a();
                }
                break;
            default:
                if (composeStateHolder != null) {
                    ((L0.t0_2) composeStateHolder).a();
                }
                break;
        }
    }
}
