/*
 * Re-invokes the LabeledText composable with arguments captured at construction, so the runtime
 * can call it again later with only a Composer.
 */
package app.coursedetail2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.runtime.ComposerUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.graphics.painter.Painter;

public final class LabeledTextLambda implements Function2 {
    public final int $changed;
    public final int $changed1;
    public final long $color;
    public final String $label;
    public final Modifier $modifier;
    public final Painter $painter;
    public final String $value;

    public LabeledTextLambda(Painter painter, String label, String value, Modifier modifier, long color, int changed, int changed1) {
        this.$painter = painter;
        this.$label = label;
        this.$value = value;
        this.$modifier = modifier;
        this.$color = color;
        this.$changed = changed;
        this.$changed1 = changed1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is unboxed only to enforce its Integer type; its value is not used.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Sets the lowest bit of the captured $changed before passing it through
        // ComposerUtils.updateChangedFlags; $changed1 reaches LabeledText unmodified.
        int updateChangedFlags = ComposerUtils.updateChangedFlags(this.$changed | 1);
        CourseDetailSectionsKt.LabeledText(this.$painter, this.$label, this.$value, this.$modifier, this.$color, composer, updateChangedFlags, this.$changed1);
        return Unit.INSTANCE;
    }
}
