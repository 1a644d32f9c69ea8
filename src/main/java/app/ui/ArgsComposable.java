/*
 * Captures the arguments of one AppEventsUtil.ItemCard call, so the card can be composed again
 * later by invoking this object with a Composer.
 */
package app.ui;

import androidx.compose.runtime.Composer;

import app.events.AppEventsUtil;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ArgsComposable implements Function2 {
    public final int $resId;
    public final String $title;
    public final String $subtitle;
    public final Function0 $onClick;
    public final int $updatedMask;

    public ArgsComposable(int i, String str, String str2, Function0 function0, int i2) {
        this.$resId = i;
        this.$title = str;
        this.$subtitle = str2;
        this.$onClick = function0;
        this.$updatedMask = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The stored mask gets its low bit set before going through updateChangedFlags, and the
        // result becomes ItemCard's changed flags. The second invoke argument is not read.
        AppEventsUtil.ItemCard(this.$resId, this.$title, this.$subtitle, this.$onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.$updatedMask | 1));
        return Unit.INSTANCE;
    }
}
