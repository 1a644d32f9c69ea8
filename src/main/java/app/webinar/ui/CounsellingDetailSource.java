/*
 * Supplies two composable bodies behind one Function2, chosen by classId, and both share a
 * CounsellingViewModel and a NavController. Branch 0 builds a clickable element whose action is an
 * ActionLambda3 made from that view model and controller. Any other classId calls W.n_2.c with
 * ContinueStateHolder.state, a modifier, top-app-bar colors and, as a slot, a new instance with
 * classId 0, so the outer branch always hosts branch 0 on the same view model and controller.
 */
package app.webinar.ui;

import W.d4_2;
import W.f2_2;
import app.common.IndexedSemanticsLambda;
import app.ui.ActionLambda3;
import counselling.CounsellingViewModel;
import androidx.compose.material3.TopAppBarColors;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CounsellingDetailSource implements Function2 {
    /**
     * Chooses the branch in invoke: 0 gives the clickable content, and any other value gives the
     * outer layout.
     */
    public final int classId;
    public final CounsellingViewModel state;
    public final androidx.navigation.NavController navigator;

    /**
     * The argument order differs from the field order: the view model comes first and the branch
     * id last.
     */
    public CounsellingDetailSource(CounsellingViewModel searchCoursesUseCase, androidx.navigation.NavController navController, int i) {
        this.classId = i;
        this.state = searchCoursesUseCase;
        this.navigator = navController;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.navigation.NavController navController = this.navigator;
        CounsellingViewModel searchCoursesUseCase = this.state;
        Modifier modifierCompanion = l0.n_2.d;
        int i = this.classId;
        // The second argument is the Compose change mask; the casts assume the caller passes a
        // Composer and a Number.
        int intValue = ((Number) obj2).intValue();
        switch (i) {
            case 0:
                Composer composer = (Composer) obj;
                Composer composerImpl;
                // Skip when the inputs are unchanged and the composer allows skipping.
                if ((intValue & 11) == 2 && (composerImpl = composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    // Built anew on each pass that is not skipped; only the remembered lambda
                    // below is kept across passes.
                    ActionLambda3 actionLambda3 = new ActionLambda3(10, searchCoursesUseCase, navController);
                    Composer composerImpl2 = composer;
                    // The click handler is made only when the slot read returns the Composer.Empty
                    // sentinel, then handed to i0. Later passes reuse that one instance.
                    composerImpl2.startReplaceGroup(1860609194);
                    // startReplaceGroup and endReplaceGroup must stay paired around this read and
                    // write, or the composer's group structure breaks.
                    Object rememberedValue = composerImpl2.rememberedValue();
                    if (rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new IndexedSemanticsLambda(21);
                        composerImpl2.updateRememberedValue(rememberedValue);
                    }
                    Composer composerImpl3 = composerImpl2;
                    Function1 function1 = (Function1) rememberedValue;
                    composerImpl2.endReplaceGroup();
                    Modifier clickable = R0.l_2.a(modifierCompanion, false, function1);
                    h0.b_2 composableLambdaImpl = ContinueStateHolder.submitState;
                    Composer composerImpl4 = composerImpl3;
                    f2_2.g(actionLambda3, clickable, false, null, null, composableLambdaImpl, composerImpl4, 196608, 28);
                }

                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                Composer composerImpl6;
                // Same skip test as branch 0: when no inputs changed and skipping is allowed, the
                // earlier output is kept and nothing below runs.
                if ((intValue & 11) == 2 && (composerImpl6 = composer2).getSkipping()) {
                    composerImpl6.skipToGroupEnd();
                } else {
                    // containerColor is used both for the modifier and for the first two color
                    // arguments, while contentColor fills the next two.
                    long containerColor = s0.v_2.e;
                    Modifier modifier = androidx.compose.foundation.a_2.b(modifierCompanion, containerColor, s0.N_2.a);
                    float elevation = d4_2.a;
                    long contentColor = s0.v_2.b;
                    TopAppBarColors buttonColors = d4_2.c(containerColor, containerColor, contentColor, contentColor, composer2, 8);
                    // The slot is made through h0.c_2.c with a fixed integer and the composer. Its
                    // body is a fresh instance with classId 0, so the outer layout hosts the
                    // clickable content of branch 0.
                    W.n_2.c(ContinueStateHolder.state, modifier, h0.c_2.c(184625708, new CounsellingDetailSource(searchCoursesUseCase, navController, 0), composer2), null, 0.0f, null, buttonColors, null, composer2, 438, 184);
                }

                return Unit.INSTANCE;
        }
    }
}
