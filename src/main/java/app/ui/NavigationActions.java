package app.ui;

import app.navigation.screens.QueryParam;
import app.navigation.screens.WebViewScreen;
import app.payment.RecentActivityKt;

import androidx.lifecycle.SavedStateHandle;

import v3.NavBackStackEntry;
import v3.NavController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Navigation actions chosen by index. Many indices share one behaviour (t() or the country list),
 * and any unlisted index, such as 29, falls to default and calls t().
 */
public final class NavigationActions implements Function0 {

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
                // The useragent parameter is appended to the URL before the route is built, so the
                // page receives it as part of its address.
                NavController.s(this.navigator, WebViewScreen.INSTANCE.buildRoute(new QueryParam("url", RecentActivityKt.addQueryParameter("https://learning-portal.example/refer-and-earn", "useragent", "Learner-android-app"))), null, 6);
                return Unit.INSTANCE;

            case 1:
                NavController.s(this.navigator, "country_list_screen", null, 6);
                return Unit.INSTANCE;

            case 2:
                navigator.t();
                return Unit.INSTANCE;

            case 3:
                navigator.t();
                return Unit.INSTANCE;

            case 4:
                navigator.t();
                return Unit.INSTANCE;

            case 5:
                navigator.t();
                return Unit.INSTANCE;

            case 6:
                navigator.navigate("home_screen", new HomeNavOptions(navigator, 2));
                // The entry is fetched only after navigate returns. A null entry or handle skips
                // the write but keeps the navigation. "Upcoming" goes in the first argument, the
                // same slot as the Boolean in cases 12 and 13.
                NavBackStackEntry v = navigator.g();
                if (v != null) {
                    SavedStateHandle z2 = v.b();
                    if (z2 != null) {
                        z2.d("Upcoming", "WebinarType");
                    }
                }
                return Unit.INSTANCE;

            case 7:
                NavController.s(this.navigator, "country_list_screen", null, 6);
                return Unit.INSTANCE;

            case 8:
                navigator.navigate("home_screen", new HomeNavOptions(navigator, 3));
                NavBackStackEntry v2 = this.navigator.g();
                if (v2 != null) {
                    SavedStateHandle z0 = v2.b();
                    if (z0 != null) {
                        z0.d("Upcoming", "WebinarType");
                    }
                }
                return Unit.INSTANCE;

            case 9:
                navigator.t();
                return Unit.INSTANCE;

            case 10:
                navigator.navigate("home_screen", new HomeNavOptions(navigator, 4));
                return Unit.INSTANCE;

            case 11:
                navigator.navigate("home_screen", new HomeNavOptions(navigator, 5));
                return Unit.INSTANCE;

            case 12:
                // The flag is written to the entry from l() before t() runs; swapping the two
                // would read l() after t(). A null entry or handle only skips the write.
                NavBackStackEntry v4 = navigator.l();
                if (v4 != null) {
                    SavedStateHandle z5 = v4.b();
                    if (z5 != null) {
                        z5.d(Boolean.valueOf(true), "isCountryBackPressed");
                    }
                }
                navigator.t();
                return Unit.INSTANCE;

            case 13:
                NavBackStackEntry v3 = navigator.l();
                if (v3 != null) {
                    SavedStateHandle z4 = v3.b();
                    if (z4 != null) {
                        z4.d(Boolean.valueOf(true), "isBackPressed");
                    }
                }
                navigator.t();
                return Unit.INSTANCE;

            case 14:
                navigator.t();
                return Unit.INSTANCE;

            case 15:
                NavController.s(this.navigator, "country_list_screen", null, 6);
                return Unit.INSTANCE;

            case 16:
                navigator.t();
                return Unit.INSTANCE;

            case 17:
                NavController.s(this.navigator, "country_list_screen", null, 6);
                return Unit.INSTANCE;

            case 18:
                NavController.s(this.navigator, "country_list_screen", null, 6);
                return Unit.INSTANCE;

            case 19:
                NavController.s(this.navigator, "country_list_screen", null, 6);
                return Unit.INSTANCE;

            case 20:
                NavController.s(this.navigator, "country_list_screen", null, 6);
                return Unit.INSTANCE;

            case 21:
                navigator.t();
                return Unit.INSTANCE;

            case 22:
                navigator.t();
                return Unit.INSTANCE;

            case 23:
                NavController.s(this.navigator, "country_list_screen", null, 6);
                return Unit.INSTANCE;

            case 24:
                NavController.s(this.navigator, "jobs", null, 6);
                return Unit.INSTANCE;

            case 25:
                navigator.navigate("home_screen", new HomeNavOptions(navigator, 21));
                // Same pattern as case 6, with "applied" written under "JobType" after navigate
                // returns.
                NavBackStackEntry v6 = navigator.g();
                if (v6 != null) {
                    SavedStateHandle z7 = v6.b();
                    if (z7 != null) {
                        z7.d("applied", "JobType");
                    }
                }
                return Unit.INSTANCE;

            case 26:
                NavController.s(this.navigator, "jobs", null, 6);
                return Unit.INSTANCE;

            case 27:
                NavController.s(this.navigator, "counselling_screen", null, 6);
                return Unit.INSTANCE;

            case 28:
                // t() runs before the login route is opened, not after.
                NavController navigator28 = this.navigator;
                navigator28.t();
                NavController.s(navigator28, "login_screen", null, 6);
                return Unit.INSTANCE;

            default:
                navigator.t();
                return Unit.INSTANCE;

        }
    }
}
