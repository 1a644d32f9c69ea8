package app.jobapply;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.executors.WebinarUi;
import app.screens2.AppScreensKt;

/**
 * Draws a top bar titled with a formatted string. firstArg and secondArg are supplied in that
 * order, and the leading 8 is passed through unchanged.
 */
public final class FormattedMessageContent implements Function2 {
    public final v3.r_2 modifier;
    public final int firstArg;
    public final int secondArg;

    public FormattedMessageContent(v3.r_2 navController, int i, int i2) {
        this.modifier = navController;
        this.firstArg = i;
        this.secondArg = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The top bar is not drawn again when the bits of obj2 masked with 11 equal 2 and the
        // composer reports that it is skipping.
        if ((((Number) obj2).intValue() & 11) == 2) {
            ComposerImpl composer2 = (ComposerImpl) composer;
            if (composer2.getSkipping()) {
                composer2.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        v3.r_2 navController = this.modifier;
        int i = this.firstArg;
        // string resource formatted with both numbers
        WebinarUi.showTopBar(8, composer, AppScreensKt.getFormattedString(2132018084, new Object[]{Integer.valueOf(i), Integer.valueOf(this.secondArg)}, composer), navController);
        return Unit.INSTANCE;
    }
}
