/*
 * Composable lambda, built the same way as FormattedMessageBlock, that renders WebinarTopBar with
 * the stored NavController. Its title comes from a resource string formatted with the two stored
 * numbers.
 */
package app.jobapply;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.executors.WebinarUi;
import app.screens2.AppScreensKt;
import com.dorreren.usermanagement.R;

public final class FormattedMessageContent implements Function2 {
    public final androidx.navigation.NavController modifier;
    public final int firstArg;
    public final int secondArg;

    public FormattedMessageContent(androidx.navigation.NavController navController, int i, int i2) {
        this.modifier = navController;
        this.firstArg = i;
        this.secondArg = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Compose may skip this group only when the flags masked with 11 equal 2 and the composer
        // is skipping. For example, 2 & 11 = 2 can skip, but 6 & 11 = 2 as well, while 1 & 11 = 1
        // always recomposes.
        if ((((Number) obj2).intValue() & 11) == 2) {
            Composer composer2 = composer;
            if (composer2.getSkipping()) {
                composer2.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        // Format arguments are passed as firstArg then secondArg, matching the placeholder order
        // of list_item_title_format_1.
        androidx.navigation.NavController navController = this.modifier;
        int i = this.firstArg;
        // string resource formatted with both numbers
        WebinarUi.WebinarTopBar(navController, app.screens2.AppScreens.getFormattedString(R.string.list_item_title_format_1, new Object[]{Integer.valueOf(i), Integer.valueOf(this.secondArg)}, composer, 0), composer, 8);
        return Unit.INSTANCE;
    }
}
