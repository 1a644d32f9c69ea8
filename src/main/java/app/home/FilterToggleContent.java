package app.home;

import androidx.compose.runtime.Composer;

import app.coursedetail2.SemanticsTagSetter;
import app.ui2.SelectionAction;
import R0.l_2;
import W.f2_2;
import Z.m_2;
import Z.q_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import l0.n_2;
import v3.r_2;

/**
 * Chip body that builds a SelectionAction in mode 2 from the view model, the enabled flag and the
 * nav controller, and draws it with ChipStyles.chipStyle6.
 */
public final /* synthetic */ class FilterToggleContent implements Function2 {
    public final /* synthetic */ boolean $enabled;
    public final CategoriesViewModel f$0;
    public final r_2 f$2;

    public /* synthetic */ FilterToggleContent(CategoriesViewModel categoriesViewModel, boolean z, r_2 navController) {
        this.f$0 = categoriesViewModel;
        this.$enabled = z;
        this.f$2 = navController;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Returns without drawing only when the masked flags equal 2 and D() is true.
        if ((((Number) obj2).intValue() & 11) == 2) {
            q_2 composerImpl = (q_2) composer;
            if (composerImpl.D()) {
                composerImpl.S();
                return Unit.INSTANCE;
            }
        }
        SelectionAction selectionAction = new SelectionAction(this.f$0, this.$enabled, this.f$2, 2);
        n_2 modifierCompanion = n_2.d;
        q_2 composerImpl2 = (q_2) composer;
        composerImpl2.Y(-1561461454);
        Object N = composerImpl2.N();
        // A new SemanticsTagSetter(23) is built and handed to i0 only when N() returns m_2.a;
        // otherwise the returned object is used as is.
        if (N == m_2.a) {
            N = new SemanticsTagSetter(23);
            composerImpl2.i0(N);
        }
        composerImpl2.q(false);
        f2_2.g(selectionAction, l_2.a(modifierCompanion, false, (Function1) N), false, null, null, ChipStyles.chipStyle6, composerImpl2, 196608, 28);
        return Unit.INSTANCE;
    }
}
