/*
 * Zero-argument callback that builds a home-search route and passes it, with the NavController
 * held in the field named analytics, to v3.r_2.s together with null and 6. Each kind runs the same
 * code. The route always has type TYPE_SEARCH and a businessVertical taken from the view model's
 * UI state.
 */
package app.payment;

import app.navigation.screens.HomeSearchScreen;
import app.navigation.screens.QueryParam;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SearchEventAction implements Function0 {
    public final int kind;
    public final androidx.navigation.NavController analytics;
    public final CourseViewModel viewModel;

    public SearchEventAction(androidx.navigation.NavController analytics, CourseViewModel viewModel, int kind) {
        this.kind = kind;
        this.analytics = analytics;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        androidx.navigation.NavController navController = this.analytics;
        CourseViewModel viewModel = this.viewModel;
        switch (this.kind) {
            case 0:
                // The business vertical is read from the state flow's current value at invoke
                // time, not at construction. Each press therefore reflects the latest UI state,
                // and its value is turned into route text by String.valueOf.
                v3.r_2.s(navController, HomeSearchScreen.INSTANCE.createRoute(new QueryParam("type", "TYPE_SEARCH"), new QueryParam("businessVertical", String.valueOf(viewModel.getUiStateFlow().getValue().getBusinessVertical()))), null, 6);
                return Unit.INSTANCE;
            case 1:
                v3.r_2.s(navController, HomeSearchScreen.INSTANCE.createRoute(new QueryParam("type", "TYPE_SEARCH"), new QueryParam("businessVertical", String.valueOf(viewModel.getUiStateFlow().getValue().getBusinessVertical()))), null, 6);
                return Unit.INSTANCE;
            case 2:
                v3.r_2.s(navController, HomeSearchScreen.INSTANCE.createRoute(new QueryParam("type", "TYPE_SEARCH"), new QueryParam("businessVertical", String.valueOf(viewModel.getUiStateFlow().getValue().getBusinessVertical()))), null, 6);
                return Unit.INSTANCE;
            case 3:
                v3.r_2.s(navController, HomeSearchScreen.INSTANCE.createRoute(new QueryParam("type", "TYPE_SEARCH"), new QueryParam("businessVertical", String.valueOf(viewModel.getUiStateFlow().getValue().getBusinessVertical()))), null, 6);
                return Unit.INSTANCE;
            default:
                // The default branch also catches any kind other than 0 to 3, so an unexpected
                // kind behaves the same as the listed ones.
                v3.r_2.s(navController, HomeSearchScreen.INSTANCE.createRoute(new QueryParam("type", "TYPE_SEARCH"), new QueryParam("businessVertical", String.valueOf(viewModel.getUiStateFlow().getValue().getBusinessVertical()))), null, 6);
                return Unit.INSTANCE;
        }
    }
}
