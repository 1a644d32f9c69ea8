/*
 * Computes layout constraints whose height fits a given number of text lines in a resolved style.
 * The first call to lineOffset measures one line and two lines of sample text and caches a base
 * height and a per-line step in lineBase and lineStep. Every later call reuses those values
 * without measuring again.
 */
package Q;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.ui.text.font.FontFamily;

public final class LineOffsetCalculator {
    public static LineOffsetCalculator cachedInstance;
    public final androidx.compose.ui.unit.LayoutDirection fontResolver;
    public final TextStyle textStyle;
    public final androidx.compose.ui.unit.Density density;
    public final FontFamily.Resolver fontFamilyResolver;
    public final TextStyle resolvedStyle;
    /**
     * NaN marks "not yet measured"; both fields are filled together on the first lineOffset call.
     */
    public float lineStep = Float.NaN;
    public float lineBase = Float.NaN;

    public LineOffsetCalculator(androidx.compose.ui.unit.LayoutDirection fontResolver, TextStyle textStyle, androidx.compose.ui.unit.Density density, FontFamily.Resolver fontFamilyResolver) {
        this.fontResolver = fontResolver;
        this.textStyle = textStyle;
        this.density = density;
        this.fontFamilyResolver = fontFamilyResolver;
        // Computed once at construction from the style and layout direction, and used for both
        // sample measurements.
        this.resolvedStyle = C0.c_2.s(textStyle, fontResolver);
    }

    public final long lineOffset(int lines, long constraints) {
        float heightPx = this.lineBase;
        float width = this.lineStep;
        if (Float.isNaN(heightPx) || Float.isNaN(width)) {
            // measure one and two lines of sample text once: the first gives the base height, the difference the per-line step
            long textConstraints = g5.i_2.c(0, 0, 15);
            TextStyle textStyle = this.resolvedStyle;
            androidx.compose.ui.unit.Density density = this.density;
            FontFamily.Resolver fontFamilyResolver = this.fontFamilyResolver;
            heightPx = z8.b_2.f(SampleText.SAMPLE_LINE, textStyle, textConstraints, density, fontFamilyResolver, null, 1, 96).getHeight();
            // The step is the two-line height minus the one-line height; for example, 38 minus 20
            // gives a step of 18.
            width = z8.b_2.f(SampleText.SAMPLE_TEXT_MULTILINE, this.resolvedStyle, g5.i_2.c(0, 0, 15), this.density, this.fontFamilyResolver, null, 2, 96).getHeight() - heightPx;
            this.lineBase = heightPx;
            this.lineStep = width;
        }
        int height = 0;
        if (lines == 1) {
            // For one line the cached measurements are not used, and the height is taken from the
            // constraints instead.
            height = f1.a_2.j(constraints);
        } else {
            // clamp the computed height to the range [0, max height]
            int rounded = Math.round(width * (lines - 1) + heightPx);
            if (rounded >= 0) {
                height = rounded;
            }
            int maxHeight = f1.a_2.h(constraints);
            if (height > maxHeight) {
                height = maxHeight;
            }
        }
        // The result is rebuilt from three values of the incoming constraints plus the computed
        // height.
        return g5.i_2.b(f1.a_2.k(constraints), f1.a_2.i(constraints), height, f1.a_2.h(constraints));
    }
}
