/*
 * Stores the text, percent, modifier, stroke width and three colors so PercentageIndicator can be
 * drawn later. When invoked with a Composer and a boxed Integer, it passes them on with flags
 * derived from $$changed and a final 0, then returns Unit.
 */
package app.assessment;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextComposable implements Function2 {
    public final int $$changed;
    public final long $progressColor;
    public final Modifier $modifier;
    public final long $textColor;
    public final long $trackColor;
    public final float $strokeWidth;
    public final String text;
    public final int percent;

    /**
     * The three longs are taken in the order track, progress, text color. Swapping them still
     * compiles but recolors the indicator.
     */
    public TextComposable(String str, int i, Modifier modifier, float f, long j, long j2, long j3, int i2) {
        this.text = str;
        this.percent = i;
        this.$modifier = modifier;
        this.$strokeWidth = f;
        this.$trackColor = j;
        this.$progressColor = j2;
        this.$textColor = j3;
        this.$$changed = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 0 is forced on, so 6 becomes 7 before Z.d_2.N is applied.
        int iUpdateChangedFlags = Z.d_2.N(this.$$changed | 1);
        AssessmentReportScreenKt.PercentageIndicator(this.text, this.percent, this.$modifier, this.$strokeWidth, this.$trackColor, this.$progressColor, this.$textColor, composer, iUpdateChangedFlags, 0);
        return Unit.INSTANCE;
    }
}
