package app.ui;

import androidx.compose.runtime.Composer;

import app.home.HomeScreens;
import app.navigation.ScreenNavigator;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Repeats a call that takes a navigator, a boolean and two int flags. Variant 0 targets b_2.c, and
 * every other value targets HomeScreens.HomeScaffold.
 */
public final class ComposableWithFlags implements Function2 {
    public final int variant;
    public final int changedFlags;
    public final boolean flag;
    public final int otherFlags;
    public final ScreenNavigator value;

    /**
     * changedFlags comes before otherFlags and variant is last. All three are int, so a swapped
     * argument still type-checks but changes behaviour.
     */
    public ComposableWithFlags(ScreenNavigator navigator, boolean flag, int changedFlags, int otherFlags, int variant) {
        this.variant = variant;
        this.value = navigator;
        this.flag = flag;
        this.changedFlags = changedFlags;
        this.otherFlags = otherFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = this.variant;
        int changedFlags = this.changedFlags;
        int otherFlags = this.otherFlags;
        ScreenNavigator navigator = this.value;
        boolean flag = this.flag;
        switch (variant) {
            case 0: {
                ((Number) changedArg).intValue();
                // Only changedFlags gets bit 0 set. otherFlags is passed through unchanged as the
                // last argument.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                android.support.v4.media.session.b_2.c(navigator, flag, (Composer) composerArg, updatedFlags, otherFlags);
                return Unit.INSTANCE;
            }
            default: {
                ((Number) changedArg).intValue();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                HomeScreens.HomeScaffold(navigator, flag, (Composer) composerArg, updatedFlags, otherFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
