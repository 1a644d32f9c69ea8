package app.webinar.ui;

import W.c4_2;
import W.d4_2;
import W.f2_2;
import app.helpers.ClickHandler;
import app.ui.ActionLambda3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Composable body with two forms chosen by classId. 0 draws a clickable control. Any other value
 * draws a container that nests a classId 0 instance as its content.
 */
public final class CounsellingDetailSource implements Function2 {
    public final int classId;
    public final SearchCoursesUseCase state;
    public final v3.r_2 navigator;

    public CounsellingDetailSource(SearchCoursesUseCase searchCoursesUseCase, v3.r_2 navController, int i) {
        this.classId = i;
        this.state = searchCoursesUseCase;
        this.navigator = navController;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        v3.r_2 navController = this.navigator;
        SearchCoursesUseCase searchCoursesUseCase = this.state;
        l0.n_2 modifierCompanion = l0.n_2.d;
        int i = this.classId;
        // obj2 must be a Number. Its bits decide whether this pass can be skipped.
        int intValue = ((Number) obj2).intValue();
        switch (i) {
            case 0:
                Composer composer = (Composer) obj;
                Z.q_2 composerImpl;
                // Skip when the inputs are unchanged and the composer allows skipping.
                if ((intValue & 11) == 2 && (composerImpl = (Z.q_2) composer).D()) {
                    composerImpl.S();
                } else {
                    ActionLambda3 actionLambda3 = new ActionLambda3(10, searchCoursesUseCase, navController);
                    Z.q_2 composerImpl2 = (Z.q_2) composer;
                    // The click handler is made only when the slot read returns the Z.m_2.a
                    // sentinel, then handed to i0. Later passes reuse that one instance.
                    composerImpl2.Y(1860609194);
                    Object rememberedValue = composerImpl2.N();
                    if (rememberedValue == Z.m_2.a) {
                        rememberedValue = new ClickHandler(21);
                        composerImpl2.i0(rememberedValue);
                    }
                    Z.q_2 composerImpl3 = composerImpl2;
                    Function1 function1 = (Function1) rememberedValue;
                    composerImpl2.q(false);
                    Modifier clickable = R0.l_2.a(modifierCompanion, false, function1);
                    h0.b_2 composableLambdaImpl = ContinueStateHolder.submitState;
                    Z.q_2 composerImpl4 = composerImpl3;
                    f2_2.g(actionLambda3, clickable, false, null, null, composableLambdaImpl, composerImpl4, 196608, 28);
                }

                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                Z.q_2 composerImpl6;
                // Same skip rule as case 0.
                if ((intValue & 11) == 2 && (composerImpl6 = (Z.q_2) composer2).D()) {
                    composerImpl6.S();
                } else {
                    long containerColor = s0.v_2.e;
                    Modifier modifier = androidx.compose.foundation.a_2.b(modifierCompanion, containerColor, s0.N_2.a);
                    float elevation = d4_2.a;
                    long contentColor = s0.v_2.b;
                    c4_2 buttonColors = d4_2.c(containerColor, containerColor, contentColor, contentColor, composer2, 8);
                    // The nested instance gets the same use case and navigator, so both forms act
                    // on one state.
                    W.n_2.c(ContinueStateHolder.state, modifier, h0.c_2.c(184625708, new CounsellingDetailSource(searchCoursesUseCase, navController, 0), composer2), null, 0.0f, null, buttonColors, null, composer2, 438, 184);
                }

                return Unit.INSTANCE;
        }
    }
}
