/*
 * A navigation callback with two modes chosen by variant. Variants 0, 1 and 2 build a
 * CounsellingCategoryScreen route that carries query as the queryParams parameter and pass it with
 * navController to v3.r_2.s. Every other value returns to the previous screen after recording
 * query in that screen's saved state.
 */
package counselling;

import app.navigation.screens.CounsellingCategoryScreen;
import app.navigation.screens.QueryParam;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NavigateWithQuery implements Function0 {
    public final int variant;
    public final androidx.navigation.NavController navController;
    public final String query;

    /**
     * Fixes variant at 3, so invoke always takes the default branch and pops back instead of
     * navigating forward.
     */
    public NavigateWithQuery(String str, androidx.navigation.NavController navController) {
        this.variant = 3;
        this.query = str;
        this.navController = navController;
    }

    /**
     * Values 0 to 2 navigate to the category route; any other value, including negatives, pops
     * back.
     */
    public NavigateWithQuery(androidx.navigation.NavController navController, String str, int i) {
        this.variant = i;
        this.navController = navController;
        this.query = str;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            // Cases 0, 1 and 2 are identical: each wraps query in a QueryParam named queryParams
            // and builds the route from it.
            case 0:
                String queryParams = CounsellingCategoryScreen.INSTANCE.buildRoute(new QueryParam("queryParams", this.query));
                v3.r_2.s(this.navController, queryParams, null, 6);
                return Unit.INSTANCE;
            case 1:
                String queryParams2 = CounsellingCategoryScreen.INSTANCE.buildRoute(new QueryParam("queryParams", this.query));
                v3.r_2.s(this.navController, queryParams2, null, 6);
                return Unit.INSTANCE;
            case 2:
                String queryParams3 = CounsellingCategoryScreen.INSTANCE.buildRoute(new QueryParam("queryParams", this.query));
                v3.r_2.s(this.navController, queryParams3, null, 6);
                return Unit.INSTANCE;
            default:
                // In this branch popBackStack() runs whether or not query is null.
                String result = this.query;
                androidx.navigation.NavController navController = this.navController;
                // A non-null query is set to Boolean.TRUE in the previous entry's saved state before
                // popBackStack(); a missing previous entry skips that write but the pop still runs.
                if (result != null) {
                    // The previous entry is looked up before popBackStack(), while the current
                    // destination is still on top of the stack.
                    androidx.navigation.NavBackStackEntry entry = navController.getPreviousBackStackEntry();
                    if (entry != null) {
                        androidx.lifecycle.SavedStateHandle savedStateHandle = entry.getSavedStateHandle();
                        if (savedStateHandle != null) {
                            // query serves as the key, so the previous screen finds Boolean.TRUE
                            // stored under that name.
                            savedStateHandle.set(result, Boolean.TRUE);
                        }
                    }
                    navController.popBackStack();
                } else {
                    navController.popBackStack();
                }
                return Unit.INSTANCE;
        }
    }
}
