/*
 * Bundles a composable call with its arguments so it can run later as a Function2 taking a
 * Composer. Kinds 0, 1 and 2 call one of three screen functions with a NavController and the
 * showLabel flag. The second constructor fixes kind 3, which wraps theme content around a
 * ComposableLambdaImpl.
 */
package app.ui;

import androidx.compose.runtime.Composer;

import app.coursedetail2.RegistrationScreen;
import app.events.AppEventsUtil;
import app.home.HomeScreensKt;
import app.typography.ThemeProvider;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.navigation.NavController;
import app.runtime.ComposerUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableWrapper implements Function2 {
    public final int kind;
    public final Object content;
    public final int flags;
    public final boolean showLabel;

    /**
     * Argument order is controller, flag, changed mask, kind. Only kinds 0 to 2 suit a
     * NavController here: any other kind reaches the default branch, which casts content to
     * ComposableLambdaImpl.
     */
    public ComposableWrapper(NavController navController, boolean z, int i, int i2) {
        this.kind = i2;
        this.content = navController;
        this.showLabel = z;
        this.flags = i;
    }

    public ComposableWrapper(boolean z, ComposableLambdaImpl composableLambdaImpl, int i) {
        this.kind = 3;
        this.showLabel = z;
        this.content = composableLambdaImpl;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        boolean z = this.showLabel;
        Object obj3 = this.content;
        Composer composer = (Composer) obj;
        Integer changed = (Integer) obj2;
        // In every branch, flags with its low bit set goes through
        // ComposerUtils.updateChangedFlags before being passed on as the callee's changed mask.
        switch (i) {
            case 0:
                AppEventsUtil.ScreenContent((NavController) obj3, z, composer, ComposerUtils.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 1:
                RegistrationScreen.showProfileFields((NavController) obj3, z, composer, ComposerUtils.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 2:
                HomeScreensKt.HomeContent((NavController) obj3, z, composer, ComposerUtils.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            default:
                // Unboxing the second argument is its only use here; the result is discarded.
                changed.intValue();
                int updateChangedFlags = ComposerUtils.updateChangedFlags(this.flags | 1);
                ComposableLambdaImpl function2 = (ComposableLambdaImpl) obj3;
                ThemeProvider.ThemeContent(z, function2, composer, updateChangedFlags);
                return Unit.INSTANCE;
        }
    }
}
