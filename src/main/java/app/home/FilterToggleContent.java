/*
 * Draws a control bound to a CategoriesViewModel and a nav controller. It builds a SelectionAction
 * with id 2 from the stored view model, enabled flag and nav controller, and passes it to f2_2.g
 * together with a modifier from l_2.a and chipStyle6. The Function1 given to l_2.a is stored in
 * the composer's remembered slot, so one SemanticsTagSetter is built on first composition and
 * reused on later ones.
 */
package app.home;

import androidx.compose.runtime.Composer;

import app.coursedetail2.SemanticsTagSetter;
import app.ui2.SelectionAction;
import R0.l_2;
import W.f2_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import l0.n_2;
import androidx.navigation.NavController;

public final /* synthetic */ class FilterToggleContent implements Function2 {
    public final /* synthetic */ boolean $enabled;
    public final CategoriesViewModel f$0;
    public final NavController f$2;

    public /* synthetic */ FilterToggleContent(CategoriesViewModel categoriesViewModel, boolean z, NavController navController) {
        this.f$0 = categoriesViewModel;
        this.$enabled = z;
        this.f$2 = navController;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Returns without drawing only when the masked flags equal 2 and getSkipping() is true.
        if ((((Number) obj2).intValue() & 11) == 2) {
            Composer composerImpl = composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        SelectionAction selectionAction = new SelectionAction(this.f$0, this.$enabled, this.f$2, 2);
        androidx.compose.ui.Modifier modifierCompanion = n_2.d;
        Composer composerImpl2 = composer;
        // The replace group with this fixed key scopes the remembered slot; startReplaceGroup and
        // endReplaceGroup must stay paired around the read and the optional write.
        composerImpl2.startReplaceGroup(-1561461454);
        Object N = composerImpl2.rememberedValue();
        // A new SemanticsTagSetter(23) is built and handed to updateRememberedValue only when rememberedValue() returns Composer.Empty;
        // otherwise the returned object is used as is.
        if (N == Composer.Companion.getEmpty()) {
            N = new SemanticsTagSetter(23);
            composerImpl2.updateRememberedValue(N);
        }
        composerImpl2.endReplaceGroup();
        // l_2.a receives the base modifier n_2.d, false and the remembered function; chipStyle6
        // wraps ToolbarIconLambda id 2, which draws the Back icon.
        f2_2.g(selectionAction, l_2.a(modifierCompanion, false, (Function1) N), false, null, null, ChipStyles.chipStyle6, composerImpl2, 196608, 28);
        return Unit.INSTANCE;
    }
}
