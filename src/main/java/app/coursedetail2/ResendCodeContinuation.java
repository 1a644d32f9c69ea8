/*
 * Supplies composable content that renders one of two screens with the same captured texts,
 * NavController and dispatch callback. Variant 0 shows RegistrationScreen.showSubmitButton, and
 * any other variant shows CourseScreensKt.PriceContentWithSave. Both paths skip rendering when the
 * runtime reports no change and allows skipping.
 */
package app.coursedetail2;

import androidx.compose.runtime.Composer;



import app.ui.DispatchLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.navigation.NavController;

public final class ResendCodeContinuation implements Function2 {
    public final String $hint;
    public final String $title;
    /**
     * Fixed at construction; only 0 is told apart from all other values.
     */
    public final int variant;
    public final NavController navController;
    public final Function1 onResult;
    public final String subtitle;
    public final String firstLabel;
    public final String secondLabel;
    public final String buttonLabel;
    public final String errorText;

    public ResendCodeContinuation(NavController navController, String title, String subtitle, String firstLabel, String secondLabel, String buttonLabel, String hint, String errorText, DispatchLambda onResult, int variant) {
        this.variant = variant;
        this.navController = navController;
        this.$title = title;
        this.subtitle = subtitle;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.buttonLabel = buttonLabel;
        this.$hint = hint;
        this.errorText = errorText;
        this.onResult = onResult;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) obj;
                Composer composerImpl;
                // Skip recomposition when nothing changed and the composer allows skipping
                if ((((Number) obj2).intValue() & 11) == 2 && (composerImpl = composer).getSkipping()) {
                    // skipToGroupEnd keeps the previously emitted content; flags 6 reach it
                    // because 6 & 11 = 2, while flags 3 give 3 and render.
                    composerImpl.skipToGroupEnd();
                } else {
                    DispatchLambda dispatchLambda = (DispatchLambda) this.onResult;
                    // The screen receives a fixed changed value of 8 instead of the incoming
                    // flags.
                    RegistrationScreen.showSubmitButton(navController, $title, subtitle, this.firstLabel, this.secondLabel, this.buttonLabel, this.$hint, this.errorText, dispatchLambda, composer, 8);
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                Composer composerImpl;
                // Same skip test as variant 0: with flags 4, 4 & 11 = 0, so PriceContentWithSave
                // is called.
                if ((((Number) obj2).intValue() & 11) == 2 && (composerImpl = composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    DispatchLambda dispatchLambda = (DispatchLambda) this.onResult;
                    CourseScreensKt.PriceContentWithSave(navController, $title, subtitle, this.firstLabel, this.secondLabel, this.buttonLabel, this.$hint, this.errorText, dispatchLambda, composer, 8);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
