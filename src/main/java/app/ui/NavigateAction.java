/*
 * Click action that opens one screen chosen by switchIndex. Index 0 navigates to the home route
 * using a NavigationLambda options builder. Indices 1 and 2 open the web view route with a url and
 * enableRedirection set to false, and indices 3 and 4 open the country list. Any other index opens
 * the resume upload route, and all routes except index 0 go through v3.r_2.s with null and 6.
 */
package app.ui;

import app.navigation.screens.QueryParam;
import app.navigation.screens.WebViewScreen;

import androidx.navigation.NavController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NavigateAction implements Function0 {

    public final int switchIndex;

    public final NavController navigator;

    public NavigateAction(NavController navigator, int i) {
        this.switchIndex = i;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke() {

        int a = switchIndex;
        switch (a) {
            case 0:
                // Only this branch calls navigate directly; the options it applies come from
                // NavigationLambda index 0.
                navigator.navigate("home_screen", new app.jobapply.NavigationLambda(navigator, 0));
                return Unit.INSTANCE;

            case 1:
                // buildRoute receives the page address and a redirection flag of false as two
                // query parameters.
                v3.r_2.s(this.navigator, WebViewScreen.INSTANCE.buildRoute(new QueryParam("url", "https://learning-portal.example/mobile-app/terms-and-conditions"), new QueryParam("enableRedirection", Boolean.FALSE)), null, 6);
                return Unit.INSTANCE;

            case 2:
                v3.r_2.s(this.navigator, WebViewScreen.INSTANCE.buildRoute(new QueryParam("url", "https://learning-portal.example/mobile-app/privacy-policy"), new QueryParam("enableRedirection", Boolean.FALSE)), null, 6);
                return Unit.INSTANCE;

            case 3:
                // Indices 3 and 4 do exactly the same thing.
                v3.r_2.s(this.navigator, "country_list_screen", null, 6);
                return Unit.INSTANCE;

            case 4:
                v3.r_2.s(this.navigator, "country_list_screen", null, 6);
                return Unit.INSTANCE;

            default:
                // Reached by any index above 4 or below 0.
                v3.r_2.s(this.navigator, "upload_resume", null, 6);
                return Unit.INSTANCE;

        }
    }
}
