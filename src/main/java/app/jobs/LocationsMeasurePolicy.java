package app.jobs;

import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl;
import androidx.constraintlayout.compose.Measurer;
import app.collections.EmptyMap;
import app.ui.PlacementLambda;

import java.util.List;

/**
 * The two kinds differ only in the number handed to PlacementLambda: 10 for kind 0 and 14 otherwise.
 */
public final class LocationsMeasurePolicy implements app.measure.MeasurePolicy {
    public final int kind;
    public final androidx.compose.runtime.MutableState flagState;
    public final ConstraintSetForInlineDsl constraints;
    public final Measurer measureHelper;

    public LocationsMeasurePolicy(androidx.compose.runtime.MutableState flagState, Measurer measureHelper, ConstraintSetForInlineDsl constraints, int i) {
        this.kind = i;
        this.flagState = flagState;
        this.measureHelper = measureHelper;
        this.constraints = constraints;
    }

    @Override
    public final MeasureResult measure(MeasureScope scope, List list, long j) {

        switch (this.kind) {
            case 0:
                this.flagState.getValue();

                // calculateSize packs two ints into one long. The high 32 bits become the first argument of layout
                // and the low 32 bits the second, so (300L << 32) | 120 gives 300 and 120.
                long size = this.measureHelper.calculateSize(j, scope.getLayoutDirection(), this.constraints, list);
                PlacementLambda forwardLambda = new PlacementLambda(this.measureHelper, list, 10);

                return scope.layout((int) (size >> 32), (int) (size & 4294967295L), EmptyMap.INSTANCE, forwardLambda);
            default:
                this.flagState.getValue();

                long size2 = this.measureHelper.calculateSize(j, scope.getLayoutDirection(), this.constraints, list);
                PlacementLambda forwardLambda2 = new PlacementLambda(this.measureHelper, list, 14);

                return scope.layout((int) (size2 >> 32), (int) (size2 & 4294967295L), EmptyMap.INSTANCE, forwardLambda2);
        }
    }
}
