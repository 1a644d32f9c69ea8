/*
 * Click handler that maps switchIndex to one navigation step on the stored NavController. Each
 * step is one of four kinds: route navigation through v3.r_2.s; a back-stack pop; navigating home
 * with a NavigationHandler options builder, after which indices 6, 8 and 25 tag the new current
 * entry's saved state; or writing a flag into the previous entry's saved state and then popping
 * (12 and 13). Index 28 pops before opening the login route.
 */
package app.ui;

import app.navigation.screens.QueryParam;
import app.navigation.screens.WebViewScreen;
import app.payment.TimelineHelpersKt;

import androidx.lifecycle.SavedStateHandle;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Navigation actions chosen by index. Many indices share one behaviour (popBackStack() or the country list),
 * and any unlisted index, such as 29, falls to default and calls popBackStack().
 */
public final class NavigationActions implements Function0 {

    /**
     * For example, 5 pops, 24 opens jobs and 27 opens counselling.
     */
    public final int switchIndex;

    public final NavController navigator;

    public NavigationActions(NavController navigator, int i) {
        this.switchIndex = i;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke() {

        int a = switchIndex;
        switch (a) {
            case 0:
                // The web view url gets a useragent query parameter appended by appendQueryParam.
                // Unlike NavigateAction, no enableRedirection parameter is passed.
                v3.r_2.s(this.navigator, WebViewScreen.INSTANCE.buildRoute(new QueryParam("url", TimelineHelpersKt.appendQueryParam("https://learning-portal.example/refer-and-earn", "useragent", "Learner-android-app"))), null, 6);
                return Unit.INSTANCE;

            case 1:
                v3.r_2.s(this.navigator, "country_list_screen", null, 6);
                return Unit.INSTANCE;

            case 2:
                navigator.popBackStack();
                return Unit.INSTANCE;

            case 3:
                navigator.popBackStack();
                return Unit.INSTANCE;

            case 4:
                navigator.popBackStack();
                return Unit.INSTANCE;

            case 5:
                navigator.popBackStack();
                return Unit.INSTANCE;

            case 6:
                // NavigationHandler index 2 supplies the navigation options; what they are is
                // defined in that class.
                navigator.navigate("home_screen", new NavigationHandler(navigator, 2));
                // The entry is fetched only after navigate returns. A null entry or handle skips
                // the write but keeps the navigation. "Upcoming" is the value written under the key,
                // as the Boolean is in cases 12 and 13.
                NavBackStackEntry v = navigator.getCurrentBackStackEntry();
                if (v != null) {
                    SavedStateHandle z2 = v.getSavedStateHandle();
                    if (z2 != null) {
                        z2.set("WebinarType", "Upcoming");
                    }
                }
                return Unit.INSTANCE;

            case 7:
                v3.r_2.s(this.navigator, "country_list_screen", null, 6);
                return Unit.INSTANCE;

            case 8:
                // This matches case 6 except for NavigationHandler index 3; both write WebinarType
                // "Upcoming".
                navigator.navigate("home_screen", new NavigationHandler(navigator, 3));
                NavBackStackEntry v2 = this.navigator.getCurrentBackStackEntry();
                if (v2 != null) {
                    SavedStateHandle z0 = v2.getSavedStateHandle();
                    if (z0 != null) {
                        z0.set("WebinarType", "Upcoming");
                    }
                }
                return Unit.INSTANCE;

            case 9:
                navigator.popBackStack();
                return Unit.INSTANCE;

            case 10:
                // Navigates home without writing any saved state, unlike cases 6, 8 and 25.
                navigator.navigate("home_screen", new NavigationHandler(navigator, 4));
                return Unit.INSTANCE;

            case 11:
                // This is the same as case 10 apart from NavigationHandler index 5.
                navigator.navigate("home_screen", new NavigationHandler(navigator, 5));
                return Unit.INSTANCE;

            case 12:
                // The flag is written to the previous entry before popBackStack() runs; swapping
                // the two would read the previous entry after the pop. A null entry or handle only skips the write.
                NavBackStackEntry v4 = navigator.getPreviousBackStackEntry();
                if (v4 != null) {
                    SavedStateHandle z5 = v4.getSavedStateHandle();
                    if (z5 != null) {
                        z5.set("isCountryBackPressed", Boolean.valueOf(true));
                    }
                }
                navigator.popBackStack();
                return Unit.INSTANCE;

            case 13:
                // Same write-then-pop order as case 12, but the key is isBackPressed.
                NavBackStackEntry v3e = navigator.getPreviousBackStackEntry();
                if (v3e != null) {
                    SavedStateHandle z4 = v3e.getSavedStateHandle();
                    if (z4 != null) {
                        z4.set("isBackPressed", Boolean.valueOf(true));
                    }
                }
                navigator.popBackStack();
                return Unit.INSTANCE;

            case 14:
                navigator.popBackStack();
                return Unit.INSTANCE;

            case 15:
                v3.r_2.s(this.navigator, "country_list_screen", null, 6);
                return Unit.INSTANCE;

            case 16:
                navigator.popBackStack();
                return Unit.INSTANCE;

            case 17:
                v3.r_2.s(this.navigator, "country_list_screen", null, 6);
                return Unit.INSTANCE;

            case 18:
                v3.r_2.s(this.navigator, "country_list_screen", null, 6);
                return Unit.INSTANCE;

            case 19:
                v3.r_2.s(this.navigator, "country_list_screen", null, 6);
                return Unit.INSTANCE;

            case 20:
                v3.r_2.s(this.navigator, "country_list_screen", null, 6);
                return Unit.INSTANCE;

            case 21:
                navigator.popBackStack();
                return Unit.INSTANCE;

            case 22:
                navigator.popBackStack();
                return Unit.INSTANCE;

            case 23:
                v3.r_2.s(this.navigator, "country_list_screen", null, 6);
                return Unit.INSTANCE;

            case 24:
                // Indices 24 and 26 open the same jobs route.
                v3.r_2.s(this.navigator, "jobs", null, 6);
                return Unit.INSTANCE;

            case 25:
                // As in cases 6 and 8, the entry is read after navigate returns, so "applied" goes
                // under JobType on the new current entry. A null entry or handle skips only the
                // write.
                navigator.navigate("home_screen", new NavigationHandler(navigator, 21));
                NavBackStackEntry v6 = navigator.getCurrentBackStackEntry();
                if (v6 != null) {
                    SavedStateHandle z7 = v6.getSavedStateHandle();
                    if (z7 != null) {
                        z7.set("JobType", "applied");
                    }
                }
                return Unit.INSTANCE;

            case 26:
                v3.r_2.s(this.navigator, "jobs", null, 6);
                return Unit.INSTANCE;

            case 27:
                // This is the only index that opens the counselling route.
                v3.r_2.s(this.navigator, "counselling_screen", null, 6);
                return Unit.INSTANCE;

            case 28:
                // popBackStack() runs before the login route is opened, not after.
                NavController navigator28 = this.navigator;
                navigator28.popBackStack();
                // navigator28 is the same instance popped just above, so the login route is pushed
                // onto the shortened stack.
                v3.r_2.s(navigator28, "login_screen", null, 6);
                return Unit.INSTANCE;

            default:
                navigator.popBackStack();
                return Unit.INSTANCE;

        }
    }
}
