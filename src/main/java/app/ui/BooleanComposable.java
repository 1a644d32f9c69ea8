/*
 * Replays ProfileScreenKt.ActionIconButton with the two flags, the action and the changed mask
 * captured at construction. It runs as a Function2 that takes a Composer and an int.
 */
package app.ui;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BooleanComposable implements Function2 {
    public final boolean flagOne;
    public final boolean flagTwo;
    public final Function0 action;
    public final int changedFlags;

    public BooleanComposable(boolean flagOne, boolean flagTwo, Function0 action, int changedFlags) {
        this.flagOne = flagOne;
        this.flagTwo = flagTwo;
        this.action = action;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object revisionArg) {
        Composer composer = (Composer) composerArg;
        ((Number) revisionArg).intValue();
        // OR-ing 1 sets bit 0 of the stored mask before updateChangedFlags runs. A stored mask of
        // 0 becomes 1, and a mask of 6 becomes 7.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        ProfileScreenKt.ActionIconButton(flagOne, flagTwo, action, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
