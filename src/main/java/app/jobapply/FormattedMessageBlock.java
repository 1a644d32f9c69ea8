package app.jobapply;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.executors.WebinarUi;
import app.screens2.AppScreensKt;

/**
 * Same as FormattedMessageContent: a top bar whose title is formatted from firstArg and then
 * secondArg, with the leading 8 passed through.
 */
public final class FormattedMessageBlock implements Function2 {
    public final v3.r_2 modifier;
    public final int firstArg;
    public final int secondArg;

    public FormattedMessageBlock(v3.r_2 navController, int i, int i2) {
        this.modifier = navController;
        this.firstArg = i;
        this.secondArg = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Skips drawing when the bits of obj2 masked with 11 equal 2 and the composer says it is
        // skipping.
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
