/*
 * Supplies slot content from a FormViewModel and a NavController as a Function2 that Compose calls
 * with a Composer and a changed int. Mode 0 calls AppScreens.ScreenBackground. Mode 1 remembers a
 * callback once, then passes it, a new ActionLambda3 and AnimationSpecs.releaseSpec to W.f2_2.g.
 * Both modes skip their work when the changed bits and the composer say nothing needs redrawing.
 */
package app.ui;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;
import androidx.navigation.NavController;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScaffoldSlot implements Function2 {
    public final int mode;
    public final FormViewModel content;
    public final NavController state;

    /**
     * The constructor that runs sets the mode: view model first gives mode 1, controller first
     * gives mode 0.
     */
    public ScaffoldSlot(FormViewModel formViewModel, NavController navController) {
        this.mode = 1;
        this.content = formViewModel;
        this.state = navController;
    }

    public ScaffoldSlot(NavController navController, FormViewModel formViewModel) {
        this.mode = 0;
        this.state = navController;
        this.content = formViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Number) obj2).intValue();
        switch (this.mode) {
            case 0:
                // Mask 11 keeps bits 0, 1 and 3. A changed value of 2 or 6 (both give 2) skips the
                // body while the composer is skipping; a changed value of 3 gives 3 and always
                // runs it.
                if ((changed & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    NavController navController = this.state;
                    app.screens2.AppScreens.ScreenBackground(navController, this.content, composer, 72);
                }
                return Unit.INSTANCE;
            default:
                if ((changed & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Modifier.Companion modifierCompanion = Modifier.Companion;
                    Composer composerHost = composer;
                    // The replace group with its fixed key wraps the remembered-value read and
                    // write, so the slot stays at a stable position on later compositions.
                    composerHost.startReplaceGroup(-1948286806);
                    // The callback is created once and kept in the composition slot.
                    Object nextSlot = composerHost.rememberedValue();
                    if (nextSlot == Composer.Companion.getEmpty()) {
                        nextSlot = new semantics.SemanticsBlock(8);
                        composerHost.updateRememberedValue(nextSlot);
                    }
                    composerHost.endReplaceGroup();
                    W.f2_2.g(new ActionLambda3(3, this.content, this.state), R0.l_2.a(modifierCompanion, false, (Function1) nextSlot), false, null, null, AnimationSpecs.releaseSpec, composerHost, 196608, 28);
                }
                return Unit.INSTANCE;
        }
    }
}
