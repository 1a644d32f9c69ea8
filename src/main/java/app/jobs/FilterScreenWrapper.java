/*
 * A composable content lambda that draws SearchScreen. It uses the navigation controller,
 * dispatcher, title, two flags and back callback fixed at construction. Each call forwards these
 * together with the composer.
 */
package app.jobs;

import androidx.compose.runtime.Composer;

import app.ui.DispatchLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FilterScreenWrapper implements Function2 {
    public final int changed;
    public final boolean showFilters;
    public final boolean showResults;
    public final String title;
    public final Function1 dispatcher;
    public final Function0 onBack;
    public final androidx.navigation.NavController navController;

    public FilterScreenWrapper(androidx.navigation.NavController navController, DispatchLambda dispatchLambda, String title, boolean showResults, boolean showFilters, Function0 onBack, int changed) {
        this.navController = navController;
        // The field is stored as Function1, but only a DispatchLambda is ever assigned, so the
        // cast in invoke holds.
        this.dispatcher = dispatchLambda;
        this.title = title;
        this.showResults = showResults;
        this.showFilters = showFilters;
        this.onBack = onBack;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object arg) {

        Composer composer = (Composer) obj;
        ((Integer) arg).intValue();
        // The Integer argument is ignored. The flags are the stored changed value with bit 1
        // forced on, so 0 becomes 1, then passed through Z.d_2.N.
        int updateChangedFlags = Z.d_2.N(this.changed | 1);
        SearchScreenKt.SearchScreen(this.navController, (DispatchLambda) this.dispatcher, this.title, this.showResults, this.showFilters, this.onBack, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
