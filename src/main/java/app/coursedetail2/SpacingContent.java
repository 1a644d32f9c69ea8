/*
 * Two-argument composable callback that redraws MeasureHeightComponent with the size, width,
 * colour, elevation and line limits captured at construction.
 */
package app.coursedetail2;

import androidx.compose.runtime.Composer;

import app.measure.MeasureHeightComponent;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SpacingContent implements Function2 {
    public final int $size;
    public final float $width;
    public final long $color;
    public final float $elevation;
    public final int $maxLines;
    public final int $minLines;
    public final int $changed;

    public SpacingContent(int i, float f, long j, float f2, int i2, int i3, int i4) {
        this.$size = i;
        this.$width = f;
        this.$color = j;
        this.$elevation = f2;
        this.$maxLines = i2;
        this.$minLines = i3;
        this.$changed = i4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The captured flags get their lowest bit set before Z.d_2.N: 6 becomes 7, and 7 stays 7.
        MeasureHeightComponent.render(this.$size, this.$width, this.$color, this.$elevation, this.$maxLines, this.$minLines, composer, Z.d_2.N(this.$changed | 1));
        return Unit.INSTANCE;
    }
}
