package counselling;

import W.c4_2;
import W.d4_2;
import W.f2_2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.auth.SemanticsActionLambda;
import app.repository.BaseRepository;
import app.typography.ColorPalette;
import app.util.AppUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Variant 0 comes from the two-argument constructor; the default branch nests a variant 1 instance
 * as a content slot.
 */
public final class ScreenContent implements Function2 {
    public final int variant;
    public final CounsellingViewModel viewModel;
    public final v3.r_2 navController;

    public ScreenContent(CounsellingViewModel counsellingViewModel, v3.r_2 navController, int i) {
        this.variant = i;
        this.viewModel = counsellingViewModel;
        this.navController = navController;
    }

    public ScreenContent(v3.r_2 navController, CounsellingViewModel counsellingViewModel) {
        this.variant = 0;
        this.navController = navController;
        this.viewModel = counsellingViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                // The body runs unless changed & 11 equals 2 and D() returns true; e.g. changed 3
                // gives 3 and always runs, changed 2 defers to D().
                if ((((Number) obj2).intValue() & 11) != 2 || !((Z.q_2) composer).D()) {
                    AppUtils.showIndexingContent(this.navController, this.viewModel, composer, 72);
                } else {
                    ((Z.q_2) composer).S();
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) != 2 || !((Z.q_2) composer2).D()) {
                    Z.q_2 composerImpl = (Z.q_2) composer2;
                    composerImpl.Y(-2037814421);
                    Object remembered = composerImpl.N();
                    // A new SemanticsActionLambda is built only when N() returns Z.m_2.a and is
                    // then passed to i0; otherwise the returned object is used as is.
                    if (remembered == Z.m_2.a) {
                        remembered = new SemanticsActionLambda(14);
                        composerImpl.i0(remembered);
                    }
                    Function1 semanticsProperties = (Function1) remembered;
                    composerImpl.q(false);
                    // Uses NavigateBackIfReady variant 1, so a click acts only while isBackEnabled
                    // is true.
                    f2_2.g(new NavigateBackIfReady(this.viewModel, this.navController, 1), R0.l_2.a(l0.n_2.d, false, semanticsProperties), false, null, null, ToolbarLambdas.lambdaC, composerImpl, 196608, 28);
                } else {
                    ((Z.q_2) composer2).S();
                }
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) != 2 || !((Z.q_2) composer3).D()) {
                    Modifier modifier = BaseRepository.decorateModifier(androidx.compose.foundation.layout.c_2.s(l0.n_2.d, null, 3), 4, null, false, 30);
                    float f = d4_2.a;
                    c4_2 colors = d4_2.c(ColorPalette.colorTransparent, 0L, s0.v_2.b, 0L, composer3, 26);
                    // The nested variant 1 content receives the same viewModel and navController.
                    W.n_2.a(ToolbarLambdas.lambdaB, modifier, h0.c_2.c(921075803, new ScreenContent(this.viewModel, this.navController, 1), composer3), null, 0.0f, null, colors, null, composer3, 438, 184);
                } else {
                    ((Z.q_2) composer3).S();
                }
                return Unit.INSTANCE;
        }
    }
}
