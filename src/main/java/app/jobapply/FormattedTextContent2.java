/*
 * Composable content lambda that draws the webinar top bar. When the composer cannot skip, it
 * formats the list_item_title_format_1 string resource with $ai and $articleId. It then passes the
 * result, with the captured NavController, to WebinarUi.WebinarTopBar.
 */
package app.jobapply;

import androidx.compose.runtime.Composer;

import app.screens2.AppScreensKt;

import com.dorreren.usermanagement.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.navigation.NavController;
import app.executors.WebinarUi;

public final class FormattedTextContent2 implements Function2 {
    public final NavController $navController;
    public final int $ai;
    public final int $articleId;

    public FormattedTextContent2(NavController $navController, int $ai, int $articleId) {
        this.$navController = $navController;
        this.$ai = $ai;
        this.$articleId = $articleId;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composer2;
        // nothing changed and the composer may skip: jump to the group end
        if ((((Number) changed).intValue() & 11) == 2 && (composer2 = (Composer) composer).getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            // Both integers are boxed into the format arguments in the order $ai then $articleId,
            // so swapping the fields swaps their places in the title.
            WebinarUi.WebinarTopBar($navController, app.screens2.AppScreens.getFormattedString(R.string.list_item_title_format_1, new Object[]{Integer.valueOf($ai), Integer.valueOf($articleId)}, (Composer) composer, 0), (Composer) composer, 8);
        }
        return Unit.INSTANCE;
    }
}
