package app.ui;

import androidx.compose.runtime.Composer;

import app.home.HomeScreensKt;
import app.events.MobileManualEmailComposableKt;
import androidx.navigation.NavController;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Repeats a call that takes a navigator, a boolean and two int flags. Variant 0 targets the
 * business-vertical screen (MobileManualEmailComposable, which takes no defaults mask), and every
 * other value targets HomeScreens.HomeScaffold.
 */
public final class ComposableWithFlags implements Function2 {
    public final int variant;
    public final int changedFlags;
    public final boolean flag;
    public final int otherFlags;
    public final NavController value;

    /**
     * changedFlags comes before otherFlags and variant is last. All three are int, so a swapped
     * argument still type-checks but changes behaviour.
     */
    public ComposableWithFlags(NavController navigator, boolean flag, int changedFlags, int otherFlags, int variant) {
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
        NavController navigator = this.value;
        boolean flag = this.flag;
        switch (variant) {
            case 0: {
                ((Number) changedArg).intValue();
                // Only changedFlags gets bit 0 set; the screen takes no defaults mask.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                MobileManualEmailComposableKt.MobileManualEmailComposable(navigator, flag, (Composer) composerArg, updatedFlags);
                return Unit.INSTANCE;
            }
            default: {
                ((Number) changedArg).intValue();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                HomeScreensKt.HomeScaffold(navigator, flag, (Composer) composerArg, updatedFlags, otherFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
