package app.jobs;

import app.ui.ForwardLambda;

import java.util.List;

/**
 * The two kinds differ only in the number handed to ForwardLambda: 10 for kind 0 and 14 otherwise.
 */
public final class LocationsMeasurePolicy implements I0.P_2 {
    public final int kind;
    public final Z.b0_2 flagState;
    public final l1.j_2 constraints;
    public final l1.t_2 measureHelper;

    public LocationsMeasurePolicy(Z.b0_2 flagState, l1.t_2 measureHelper, l1.o_2 constraints, int i) {
        this.kind = i;
        this.flagState = flagState;
        this.measureHelper = measureHelper;
        this.constraints = constraints;
    }

    @Override
    public final I0.Q_2 i(I0.S_2 scope, List list, long j) {

        switch (this.kind) {
            case 0:
                this.flagState.getValue();

                // h packs two ints into one long. The high 32 bits become the first argument of q0
                // and the low 32 bits the second, so (300L << 32) | 120 gives 300 and 120.
                long size = this.measureHelper.h(j, scope.getLayoutDirection(), this.constraints, list);
                ForwardLambda forwardLambda = new ForwardLambda(this.measureHelper, list, 10);

                return scope.q0((int) (size >> 32), (int) (size & 4294967295L), bc.g_2.d, forwardLambda);
            default:
                this.flagState.getValue();

                long size2 = this.measureHelper.h(j, scope.getLayoutDirection(), this.constraints, list);
                ForwardLambda forwardLambda2 = new ForwardLambda(this.measureHelper, list, 14);

                return scope.q0((int) (size2 >> 32), (int) (size2 & 4294967295L), bc.g_2.d, forwardLambda2);
        }
    }
}
