/*
 * Composable lambda that draws WebinarTopBar for the stored NavController. The bar's title is a
 * string resource formatted with the two stored integers. The Compose runtime calls invoke with a
 * Composer and a changed-flags number.
 */
package app.jobapply;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.executors.WebinarUi;
import app.screens2.AppScreensKt;
import com.dorreren.usermanagement.R;

public final class FormattedMessageBlock implements Function2 {
    public final androidx.navigation.NavController modifier;
    public final int firstArg;
    public final int secondArg;

    public FormattedMessageBlock(androidx.navigation.NavController navController, int i, int i2) {
        this.modifier = navController;
        this.firstArg = i;
        this.secondArg = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Skip check: if the changed bits masked with 11 equal 2 and the composer says it may
        // skip, the group is skipped and the earlier output stays. For example, flags 2 give 2 &
        // 11 = 2 and can skip, while flags 3 give 3 and always render.
        if ((((Number) obj2).intValue() & 11) == 2) {
            Composer composer2 = composer;
            if (composer2.getSkipping()) {
                composer2.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        // firstArg and secondArg are boxed in that order as the format arguments, so swapping them
        // swaps where they appear in the title.
        androidx.navigation.NavController navController = this.modifier;
        int i = this.firstArg;
        // string resource formatted with both numbers
        WebinarUi.WebinarTopBar(navController, app.screens2.AppScreens.getFormattedString(R.string.list_item_title_format_1, new Object[]{Integer.valueOf(i), Integer.valueOf(this.secondArg)}, composer, 0), composer, 8);
        return Unit.INSTANCE;
    }
}
