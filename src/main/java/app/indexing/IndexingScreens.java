package app.indexing;

import androidx.compose.runtime.Composer;
import androidx.navigation.NavController;

import app.ui.DispatchLambda;
import app.util.AppUtils;

/**
 * The name the route handler calls for counselling_products_screen (sfTitle, slug, queryParams),
 * handed on to the screen's first-commit body, AppUtils.showIndexingScreen (plansList, courseSlug,
 * location), with the caller's composer and changed flags.
 */
public final class IndexingScreens {
    private IndexingScreens() {
    }

    public static void showIndexingScreen(NavController navController, String sfTitle, String slug, String queryParams, DispatchLambda eventTracker, Composer composer, int changed) {
        app.util.AppUtilsRest.showIndexingScreen(AppUtils.Companion, navController, sfTitle, slug, queryParams, eventTracker, composer, changed);
    }
}
