/*
 * Measures a constraint-based layout. Each measure call asks the Measurer for a total size from
 * the constraints, the layout direction, the constraint set and the children, then lays out at
 * that size and leaves placement to a PlacementLambda. The mode only chooses the index that lambda
 * receives, and every branch otherwise runs the same steps. The two MutableState fields are read
 * but their values are unused, which ties each measurement to those states.
 */
package app.ui;

import java.util.List;

import app.collections.EmptyMap;
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl;
import androidx.constraintlayout.compose.Measurer;
import app.measure.MeasurePolicy;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.unit.LayoutDirection;

public final class IndexedMeasurePolicy implements MeasurePolicy {
    /**
     * Chooses the PlacementLambda index. Modes 0 to 9 pass their own value, 10 passes 11, 11
     * passes 12, 12 passes 13, and any other value passes 15.
     */
    public final int mode;

    /**
     * Read at the start of every measure. The value is dropped, and only the read matters.
     */
    public final MutableState measureState;

    /**
     * Used first to compute the size, and then handed as the same object to PlacementLambda for
     * placement.
     */
    public final Measurer layoutCalculator;

    /**
     * The constraint set given to calculateSize on every measure call.
     */
    public final ConstraintSetForInlineDsl measureFlag;

    /**
     * Read after the size is computed, with the value unused, like measureState.
     */
    public final MutableState sizeState;

    /**
     * mode comes last and the two states share a type, so swapping state and state2 at a call site
     * compiles without complaint.
     */
    public IndexedMeasurePolicy(MutableState state, Measurer layoutcalculator, ConstraintSetForInlineDsl itemmeasurer, MutableState state2, int mode) {
        this.mode = mode;
        this.measureState = state;
        this.layoutCalculator = layoutcalculator;
        this.measureFlag = itemmeasurer;
        this.sizeState = state2;
    }

    /**
     * Every branch performs the same four steps; only the index passed to PlacementLambda differs.
     */
    @Override
    public final MeasureResult measure(MeasureScope measurescope, List measurablelist, long constraints) {
        // The packed size holds the width in the high and the height in the low 32 bits.
        switch (this.mode) {
            case 0: {
                // Reading a Compose MutableState inside measure records the read, so a later
                // change to it can trigger this layout to be measured again.
                this.measureState.getValue();
                // The direction is fetched on each call rather than stored, so a change of
                // direction is seen on the next measure.
                LayoutDirection direction = measurescope.getLayoutDirection();
                // For example, a width of 300 and a height of 200 come back as (300L << 32) | 200.
                long size = this.layoutCalculator.calculateSize(constraints, direction, this.measureFlag, measurablelist);
                this.sizeState.getValue();
                // For that size, size >> 32 gives 300 and size & 0xFFFFFFFFL gives 200. EmptyMap
                // reports no alignment lines, and the PlacementLambda runs in the later placement
                // pass.
                return measurescope.layout((int) (size >> 32), (int) (size & 0xFFFFFFFFL), EmptyMap.INSTANCE, new PlacementLambda(this.layoutCalculator, measurablelist, 0));
            }
            case 1: {
                this.measureState.getValue();
                LayoutDirection direction = measurescope.getLayoutDirection();
                long size = this.layoutCalculator.calculateSize(constraints, direction, this.measureFlag, measurablelist);
                this.sizeState.getValue();
                return measurescope.layout((int) (size >> 32), (int) (size & 0xFFFFFFFFL), EmptyMap.INSTANCE, new PlacementLambda(this.layoutCalculator, measurablelist, 1));
            }
            // Modes 0 through 9 all pass their own number as the placement index.
            case 2: {
                this.measureState.getValue();
                LayoutDirection direction = measurescope.getLayoutDirection();
                long size = this.layoutCalculator.calculateSize(constraints, direction, this.measureFlag, measurablelist);
                this.sizeState.getValue();
                return measurescope.layout((int) (size >> 32), (int) (size & 0xFFFFFFFFL), EmptyMap.INSTANCE, new PlacementLambda(this.layoutCalculator, measurablelist, 2));
            }
            case 3: {
                this.measureState.getValue();
                LayoutDirection direction = measurescope.getLayoutDirection();
                long size = this.layoutCalculator.calculateSize(constraints, direction, this.measureFlag, measurablelist);
                this.sizeState.getValue();
                return measurescope.layout((int) (size >> 32), (int) (size & 0xFFFFFFFFL), EmptyMap.INSTANCE, new PlacementLambda(this.layoutCalculator, measurablelist, 3));
            }
            case 4: {
                this.measureState.getValue();
                LayoutDirection direction = measurescope.getLayoutDirection();
                long size = this.layoutCalculator.calculateSize(constraints, direction, this.measureFlag, measurablelist);
                this.sizeState.getValue();
                return measurescope.layout((int) (size >> 32), (int) (size & 0xFFFFFFFFL), EmptyMap.INSTANCE, new PlacementLambda(this.layoutCalculator, measurablelist, 4));
            }
            case 5: {
                this.measureState.getValue();
                LayoutDirection direction = measurescope.getLayoutDirection();
                long size = this.layoutCalculator.calculateSize(constraints, direction, this.measureFlag, measurablelist);
                this.sizeState.getValue();
                return measurescope.layout((int) (size >> 32), (int) (size & 0xFFFFFFFFL), EmptyMap.INSTANCE, new PlacementLambda(this.layoutCalculator, measurablelist, 5));
            }
            case 6: {
                this.measureState.getValue();
                LayoutDirection direction = measurescope.getLayoutDirection();
                long size = this.layoutCalculator.calculateSize(constraints, direction, this.measureFlag, measurablelist);
                this.sizeState.getValue();
                return measurescope.layout((int) (size >> 32), (int) (size & 0xFFFFFFFFL), EmptyMap.INSTANCE, new PlacementLambda(this.layoutCalculator, measurablelist, 6));
            }
            case 7: {
                this.measureState.getValue();
                LayoutDirection direction = measurescope.getLayoutDirection();
                long size = this.layoutCalculator.calculateSize(constraints, direction, this.measureFlag, measurablelist);
                this.sizeState.getValue();
                return measurescope.layout((int) (size >> 32), (int) (size & 0xFFFFFFFFL), EmptyMap.INSTANCE, new PlacementLambda(this.layoutCalculator, measurablelist, 7));
            }
            case 8: {
                this.measureState.getValue();
                LayoutDirection direction = measurescope.getLayoutDirection();
                long size = this.layoutCalculator.calculateSize(constraints, direction, this.measureFlag, measurablelist);
                this.sizeState.getValue();
                return measurescope.layout((int) (size >> 32), (int) (size & 0xFFFFFFFFL), EmptyMap.INSTANCE, new PlacementLambda(this.layoutCalculator, measurablelist, 8));
            }
            case 9: {
                this.measureState.getValue();
                LayoutDirection direction = measurescope.getLayoutDirection();
                long size = this.layoutCalculator.calculateSize(constraints, direction, this.measureFlag, measurablelist);
                this.sizeState.getValue();
                return measurescope.layout((int) (size >> 32), (int) (size & 0xFFFFFFFFL), EmptyMap.INSTANCE, new PlacementLambda(this.layoutCalculator, measurablelist, 9));
            }
            // Mode 10 passes 11 to PlacementLambda, not 10.
            case 10: {
                this.measureState.getValue();
                LayoutDirection direction = measurescope.getLayoutDirection();
                long size = this.layoutCalculator.calculateSize(constraints, direction, this.measureFlag, measurablelist);
                this.sizeState.getValue();
                return measurescope.layout((int) (size >> 32), (int) (size & 0xFFFFFFFFL), EmptyMap.INSTANCE, new PlacementLambda(this.layoutCalculator, measurablelist, 11));
            }
            // Mode 11 passes 12.
            case 11: {
                this.measureState.getValue();
                LayoutDirection direction = measurescope.getLayoutDirection();
                long size = this.layoutCalculator.calculateSize(constraints, direction, this.measureFlag, measurablelist);
                this.sizeState.getValue();
                return measurescope.layout((int) (size >> 32), (int) (size & 0xFFFFFFFFL), EmptyMap.INSTANCE, new PlacementLambda(this.layoutCalculator, measurablelist, 12));
            }
            // Mode 12 passes 13.
            case 12: {
                this.measureState.getValue();
                LayoutDirection direction = measurescope.getLayoutDirection();
                long size = this.layoutCalculator.calculateSize(constraints, direction, this.measureFlag, measurablelist);
                this.sizeState.getValue();
                return measurescope.layout((int) (size >> 32), (int) (size & 0xFFFFFFFFL), EmptyMap.INSTANCE, new PlacementLambda(this.layoutCalculator, measurablelist, 13));
            }
            // Any mode outside 0 to 12, negatives included, passes 15.
            default: {
                this.measureState.getValue();
                LayoutDirection direction = measurescope.getLayoutDirection();
                long size = this.layoutCalculator.calculateSize(constraints, direction, this.measureFlag, measurablelist);
                this.sizeState.getValue();
                return measurescope.layout((int) (size >> 32), (int) (size & 0xFFFFFFFFL), EmptyMap.INSTANCE, new PlacementLambda(this.layoutCalculator, measurablelist, 15));
            }
        }
    }
}
