/*
 * Supplies composable content for the counselling booking screen in three variants chosen by an
 * int. Variant 0 calls CounsellingComposables.CounsellingPager. Variant 1 calls f2_2.g with an
 * ActionLambda3 and a remembered SemanticsActionLambda. Any other value calls n_2.a with
 * ScreenLambdas2.titleLambda and top app bar colors, and passes a new variant-1 ScreenLambda,
 * wrapped by h0.c_2.c, as another argument. All instances share the captured NavController and
 * CounsellingBookingViewModel, so the nested content acts on the same booking state.
 */
package counselling;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.material3.TopAppBarColors;
import W.d4_2;
import W.f2_2;
import W.n_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.auth.SemanticsActionLambda;
import app.typography.ColorPalette;
import app.ui.ActionLambda3;

public final class ScreenLambda implements Function2 {
    public final int variant;
    public final androidx.navigation.NavController navController;
    public final CounsellingBookingViewModel viewModel;

    public ScreenLambda(CounsellingBookingViewModel counsellingBookingViewModel, androidx.navigation.NavController navController, int i) {
        this.variant = i;
        this.viewModel = counsellingBookingViewModel;
        this.navController = navController;
    }

    /**
     * Shorthand for variant 0, the branch that calls CounsellingPager.
     */
    public ScreenLambda(androidx.navigation.NavController navController, CounsellingBookingViewModel counsellingBookingViewModel) {
        this.variant = 0;
        this.navController = navController;
        this.viewModel = counsellingBookingViewModel;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Modifier modifierCompanion = l0.n_2.d;
        androidx.navigation.NavController navController = this.navController;
        CounsellingBookingViewModel counsellingBookingViewModel = this.viewModel;
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                // Each branch first applies the same skip check: changed bits masked with 11 equal
                // to 2 and a skipping composer end the group and return Unit.
                if ((((Number) obj2).intValue() & 11) == 2) {
                    Composer composerImpl = composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // Passes the view model object itself, with the composer and the constant 72.
                CounsellingComposables.CounsellingPager(navController, counsellingBookingViewModel, composer, 72);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2) {
                    Composer composerImpl2 = composer2;
                    if (composerImpl2.getSkipping()) {
                        composerImpl2.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                Composer composerImpl3 = composer2;
                // The fixed key on the replace group keeps the remembered slot stable, so the
                // cached SemanticsActionLambda is found again on later compositions.
                composerImpl3.startReplaceGroup(-2037122069);
                Object cached = composerImpl3.rememberedValue();
                // A new SemanticsActionLambda(18) is built only when N() returns Composer.Empty, and then
                // handed to i0.
                if (cached == Composer.Companion.getEmpty()) {
                    cached = new SemanticsActionLambda(18);
                    composerImpl3.updateRememberedValue(cached);
                }
                composerImpl3.endReplaceGroup();
                // ActionLambda3 with code 29 is rebuilt on every composition, while the modifier
                // from R0.l_2.a reuses the cached lambda; ScreenLambdas2.bodyLambda is passed as
                // further content.
                f2_2.g(new ActionLambda3(29, counsellingBookingViewModel, navController), R0.l_2.a(modifierCompanion, false, (Function1) cached), false, null, null, ScreenLambdas2.bodyLambda, composerImpl3, 196608, 28);
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2) {
                    Composer composerImpl4 = composer3;
                    if (composerImpl4.getSkipping()) {
                        composerImpl4.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // The modifier is built from l0.n_2.d with fixed arguments only, independent of
                // the booking view model.
                Modifier modifier = V6.i_2.E(androidx.compose.foundation.layout.c_2.s(modifierCompanion, null, 3), 4, null, false, 30);
                float f = d4_2.a;
                // Same color arguments as the category screen: ColorPalette.colorTransparent
                // first, s0.v_2.b third, and 0L in the second and fourth places.
                TopAppBarColors colors = d4_2.c(ColorPalette.colorTransparent, 0L, s0.v_2.b, 0L, composer3, 26);
                // A new variant-1 ScreenLambda under key -316141591 is created on each composition
                // and shares this instance's view model and NavController.
                n_2.a(ScreenLambdas2.titleLambda, modifier, h0.c_2.c(-316141591, new ScreenLambda(counsellingBookingViewModel, navController, 1), composer3), null, 0.0f, null, colors, null, composer3, 438, 184);
                return Unit.INSTANCE;
        }
    }
}
