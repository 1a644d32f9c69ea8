/*
 * Zero-argument navigation action whose target is fixed by the integer given at construction.
 * Depending on that value, it pops the back stack, opens the build-your-profile route, or opens
 * one of several literal routes through v3.r_2.s. Case 9 instead calls navigate with a builder
 * lambda. The navigator is the only other state, so the same instance can be invoked repeatedly.
 */
package app.jobs;

import app.jobapply.NavigationLambda;
import androidx.navigation.NavController;
import app.navigation.screens.BuildYourProfileScreen;
import app.navigation.screens.QueryParam;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NavigationAction implements Function0<Unit> {
    public final NavController $navigator;
    // Selects which navigation this instance performs
    public final int switching_field;

    /**
     * The switch value is not range-checked; negative numbers are accepted too.
     */
    public NavigationAction(NavController navController, int i) {
        this.switching_field = i;
        this.$navigator = navController;
    }

    @Override
    public Unit invoke() {
        // Cases 0, 1, 4 and 5 all pop the navigator's back stack; 11 and any unknown value both open
        // country_list_screen.
        switch (this.switching_field) {
            case 0:
                // The boolean from popBackStack is discarded, so a pop that removes nothing is not
                // reported to the caller.
                this.$navigator.popBackStack();
                return Unit.INSTANCE;
            case 1:
                this.$navigator.popBackStack();
                return Unit.INSTANCE;
            // Cases 2 and 3 build identical routes: recommended is true, and navigateToHome,
            // emptySkills and emptyPreferredLocation are false.
            case 2:
                BuildYourProfileScreen analyticsLogger = BuildYourProfileScreen.INSTANCE;
                Boolean bool = Boolean.TRUE;
                // The same boxed FALSE is reused for three query parameters.
                Boolean boolFalse = Boolean.FALSE;
                v3.r_2.s(this.$navigator, analyticsLogger.buildRoute(new QueryParam("recommended", bool), new QueryParam("navigateToHome", boolFalse), new QueryParam("emptySkills", boolFalse), new QueryParam("emptyPreferredLocation", boolFalse)), null, 6);
                return Unit.INSTANCE;
            case 3:
                BuildYourProfileScreen analyticsLogger2 = BuildYourProfileScreen.INSTANCE;
                Boolean bool2 = Boolean.TRUE;
                Boolean boolFalse2 = Boolean.FALSE;
                v3.r_2.s(this.$navigator, analyticsLogger2.buildRoute(new QueryParam("recommended", bool2), new QueryParam("navigateToHome", boolFalse2), new QueryParam("emptySkills", boolFalse2), new QueryParam("emptyPreferredLocation", boolFalse2)), null, 6);
                return Unit.INSTANCE;
            case 4:
                this.$navigator.popBackStack();
                return Unit.INSTANCE;
            case 5:
                this.$navigator.popBackStack();
                return Unit.INSTANCE;
            case 6:
                // Cases 6, 7, 8, 10 and 11 pass a literal route string with the same trailing null
                // and 6 arguments as the route-builder cases.
                v3.r_2.s(this.$navigator, "view_profile", null, 6);
                return Unit.INSTANCE;
            case 7:
                v3.r_2.s(this.$navigator, "jobs_wishlist_screen", null, 6);
                return Unit.INSTANCE;
            case 8:
                v3.r_2.s(this.$navigator, "business_vertical_screen", null, 6);
                return Unit.INSTANCE;
            case 9:
                NavController navController = this.$navigator;
                // Home is reached through navigate(route, builder) with a NavigationLambda, unlike the plain route calls
                // in the other cases.
                navController.navigate("home_screen", new NavigationLambda(navController, 5));
                return Unit.INSTANCE;
            case 10:
                // my_payments is opened the same way as the other literal routes.
                v3.r_2.s(this.$navigator, "my_payments", null, 6);
                return Unit.INSTANCE;
            case 11:
                v3.r_2.s(this.$navigator, "country_list_screen", null, 6);
                return Unit.INSTANCE;
            default:
                v3.r_2.s(this.$navigator, "country_list_screen", null, 6);
                return Unit.INSTANCE;
        }
    }
}
