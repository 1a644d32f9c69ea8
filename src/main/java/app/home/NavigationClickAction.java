/*
 * A no-argument click action that records a SeeAllClicked analytics event with the label and then
 * passes the navigation controller one of four routes, chosen by kind, to v3.r_2.s.
 */
package app.home;

import androidx.navigation.NavController;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.navigation.screens.CommonSeeAllScreen;
import app.navigation.screens.QueryParam;

public final class NavigationClickAction implements Function0 {
    /**
     * 0 picks blog_see_all, 1 my_learning, 2 the CommonSeeAllScreen route with type TESTIMONIAL,
     * and any other value webinar-listing.
     */
    public final int kind;
    public final AnalyticsTracker tracker;
    public final String label;
    public final NavController navController;

    public NavigationClickAction(AnalyticsTracker analyticsTracker, String str, NavController navController, int i) {
        this.kind = i;
        this.tracker = analyticsTracker;
        this.label = str;
        this.navController = navController;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                // String.valueOf turns a null label into the text "null", so the event never
                // receives a null string; in every branch tracking runs before the route call.
                this.tracker.track(new SeeAllClicked(String.valueOf(this.label)));
                v3.r_2.s(this.navController, "blog_see_all", null, 6);
                return unit;
            case 1:
                this.tracker.track(new SeeAllClicked(String.valueOf(this.label)));
                v3.r_2.s(this.navController, "my_learning", null, 6);
                return unit;
            case 2:
                this.tracker.track(new SeeAllClicked(String.valueOf(this.label)));
                CommonSeeAllScreen commonSeeAllScreen = CommonSeeAllScreen.INSTANCE;
                // Unlike the other branches, this route is built by CommonSeeAllScreen.createRoute
                // from a query parameter named type with value TESTIMONIAL.
                QueryParam queryParam = new QueryParam("type", "TESTIMONIAL");
                v3.r_2.s(this.navController, commonSeeAllScreen.createRoute(queryParam), null, 6);
                return unit;
            default:
                this.tracker.track(new SeeAllClicked(String.valueOf(this.label)));
                v3.r_2.s(this.navController, "webinar-listing", null, 6);
                return unit;
        }
    }
}
