/*
 * Composable lambda with the same behavior as FormattedTextContent: it renders WebinarTopBar with
 * the modifier NavController and a title built from list_item_title_format_1, count and total.
 */
package app.jobapply;

import androidx.compose.runtime.Composer;

import app.executors.WebinarUi;
import androidx.navigation.NavController;
import app.screens2.AppScreensKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import com.dorreren.usermanagement.R;

public final class FormattedTextContentAlt implements Function2 {
    public final int count;
    public final int total;
    public final NavController modifier;

    public FormattedTextContentAlt(NavController navController, int count, int total) {
        this.modifier = navController;
        this.count = count;
        this.total = total;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        Composer composerImpl;
        // Skips the body through skipToGroupEnd only if the flag bits under mask 11 equal 2 and
        // the composer allows skipping; any other combination recomposes the top bar.
        if ((((Number) obj2).intValue() & 11) == 2 && (composerImpl = composer).getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            WebinarUi.WebinarTopBar(this.modifier, app.screens2.AppScreens.getFormattedString(R.string.list_item_title_format_1, new Object[]{Integer.valueOf(this.count), Integer.valueOf(this.total)}, composer, 0), composer, 8);
        }
        return Unit.INSTANCE;
    }
}
