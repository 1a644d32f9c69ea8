/*
 * Compose content for the counselling products screen, chosen by variant. Variant 0 hands the
 * screen body to AppUtilsRest.showIndexingContent. Variant 1 passes a NavigateBackIfReady callback
 * and ToolbarLambdas.lambdaC to f2_2.g, with a remembered semantics lambda applied to the
 * modifier. Any other variant passes ToolbarLambdas.lambdaB, a rectangle-shaped modifier, a
 * variant-1 ScreenContent and TopAppBarColors built from ColorPalette.colorTransparent to W.n_2.a.
 * Each branch skips to its group end when the change bits and the composer allow skipping.
 */
package counselling;

import androidx.compose.material3.TopAppBarColors;
import W.d4_2;
import W.f2_2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.auth.SemanticsActionLambda;
import app.typography.ColorPalette;
import app.util.AppUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenContent implements Function2 {
    public final int variant;
    public final CounsellingViewModel viewModel;
    public final androidx.navigation.NavController navController;

    /**
     * Variant 1 is created this way by the default branch, which nests it as the content handed to
     * W.n_2.a.
     */
    public ScreenContent(CounsellingViewModel counsellingViewModel, androidx.navigation.NavController navController, int i) {
        this.variant = i;
        this.viewModel = counsellingViewModel;
        this.navController = navController;
    }

    /**
     * The two-argument form always yields variant 0, the screen body.
     */
    public ScreenContent(androidx.navigation.NavController navController, CounsellingViewModel counsellingViewModel) {
        this.variant = 0;
        this.navController = navController;
        this.viewModel = counsellingViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Only 0 and 1 have their own cases; any other value, including negatives, builds the
        // outer bar.
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                // The body runs unless changed & 11 equals 2 and getSkipping() returns true; e.g.
                // changed 3 gives 3 and always runs, changed 2 defers to getSkipping().
                if ((((Number) obj2).intValue() & 11) != 2 || !composer.getSkipping()) {
                    app.util.AppUtilsRest.showIndexingContent(AppUtils.Companion, this.navController, this.viewModel, composer, 72);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) != 2 || !composer2.getSkipping()) {
                    Composer composerImpl = composer2;
                    // The replace group with key -2037814421 scopes the remembered
                    // SemanticsActionLambda to this call site, so later recompositions reuse the
                    // same object.
                    composerImpl.startReplaceGroup(-2037814421);
                    Object remembered = composerImpl.rememberedValue();
                    // A new SemanticsActionLambda is built only when rememberedValue() returns Composer.Empty
                    // and is then remembered; otherwise the returned object is used as is.
                    if (remembered == Composer.Companion.getEmpty()) {
                        remembered = new SemanticsActionLambda(14);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    Function1 semanticsProperties = (Function1) remembered;
                    composerImpl.endReplaceGroup();
                    // NavigateBackIfReady is given variant 1, which takes its default branch; its
                    // two branches behave identically, so the value does not change the result.
                    f2_2.g(new NavigateBackIfReady(this.viewModel, this.navController, 1), R0.l_2.a(l0.n_2.d, false, semanticsProperties), false, null, null, ToolbarLambdas.lambdaC, composerImpl, 196608, 28);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) != 2 || !composer3.getSkipping()) {
                    Modifier modifier = V6.i_2.E(androidx.compose.foundation.layout.c_2.s(l0.n_2.d, null, 3), 4, androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape(), false, 30);
                    float f = d4_2.a;
                    TopAppBarColors colors = d4_2.c(ColorPalette.colorTransparent, 0L, s0.v_2.b, 0L, composer3, 26);
                    // The variant-1 ScreenContent passed through h0.c_2.c under key 921075803 is
                    // what later runs the case 1 branch above.
                    W.n_2.a(ToolbarLambdas.lambdaB, modifier, h0.c_2.c(921075803, new ScreenContent(this.viewModel, this.navController, 1), composer3), null, 0.0f, null, colors, null, composer3, 438, 184);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
