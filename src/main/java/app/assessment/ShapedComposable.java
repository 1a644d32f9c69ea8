/*
 * Captures every argument ScoreGauge needs so the gauge can be drawn later. Invoking it with a
 * Composer and a boxed Integer calls ScoreGauge with the stored modifier, sizes, colors, angles,
 * animate flag and inset, then the Composer, flags derived from $$changed and a final 0, and
 * returns Unit.
 */
package app.assessment;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ShapedComposable implements Function2 {
    public final boolean $animate;
    public final int $$changed;
    public final float $inset;
    public final long $primaryColor;
    public final long $secondaryColor;
    public final float $size;
    public final float $startAngle;
    public final float $strokeWidth;
    public final float $sweepAngle;
    public final Modifier $modifier;

    /**
     * Parameter order matters because the color longs sit between the angles: primary color is
     * fourth and secondary color sixth, unlike the field declaration order.
     */
    public ShapedComposable(Modifier modifier, float f, float f2, long j, float f3, long j2, float f4, boolean z, float f5, int i) {
        this.$modifier = modifier;
        this.$size = f;
        this.$strokeWidth = f2;
        this.$primaryColor = j;
        this.$startAngle = f3;
        this.$secondaryColor = j2;
        this.$sweepAngle = f4;
        this.$animate = z;
        this.$inset = f5;
        this.$$changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Setting the lowest bit turns 8 into 9 before Z.d_2.N is applied.
        int iUpdateChangedFlags = Z.d_2.N(this.$$changed | 1);
        AssessmentReportScreenKt.ScoreGauge(this.$modifier, this.$size, this.$strokeWidth, this.$primaryColor, this.$startAngle, this.$secondaryColor, this.$sweepAngle, this.$animate, this.$inset, composer, iUpdateChangedFlags, 0);
        return Unit.INSTANCE;
    }
}
