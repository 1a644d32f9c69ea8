package app.webinar.ui;

import app.navigation.ScreenRoute;
import app.navigation.screens.QueryParam;
import app.navigation.screens.WebViewScreen;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Tap callback for text carrying link tags. The classId picks a switch branch, but every branch
 * runs the same two checks.
 */
public final class TermsLinkHandler implements Function1 {
    public final int classId;
    public final T0.g_2 source;
    public final v3.r_2 navigator;

    /**
     * The int becomes classId. Any value outside 0 to 4 falls to the default branch, which acts
     * like the others.
     */
    public TermsLinkHandler(T0.g_2 annotatedString, v3.r_2 navController, int i) {
        this.classId = i;
        this.source = annotatedString;
        this.navigator = navController;
    }

    // Opens the terms or privacy page when the tapped offset carries the matching annotation.
    @Override
    public final Object invoke(Object obj) {
        int i = this.classId;
        // The argument must be a non-null Integer offset. Anything else throws before any lookup
        // or navigation.
        int intValue = (Integer) obj;
        switch (i) {
            case 0:
                T0.g_2 sourceText = this.source;

                // Queries source with the tapped offset as both bounds and the tag
                // "TermAndCondition". A null result skips the terms page.
                T0.e_2 firstOrNull = (T0.e_2) bc.f_2.b0(sourceText.c(intValue, intValue, "TermAndCondition"));
                // WebViewScreen.INSTANCE is the one route for both links; only the url query value
                // differs.
                ScreenRoute webViewScreen = WebViewScreen.INSTANCE;
                v3.r_2 navController = this.navigator;
                if (firstOrNull != null) {
                    // Opens the web view on the terms page with enableRedirection set to false.
                    v3.r_2.s(navController, webViewScreen.buildNavArgs(new QueryParam("url", "https://vendor.example/mobile-app/terms-and-conditions"), new QueryParam("enableRedirection", Boolean.FALSE)), null, 6);
                }
                // This is a separate check, not an else. An offset carrying both tags navigates
                // twice, terms first.
                if (((T0.e_2) bc.f_2.b0(sourceText.c(intValue, intValue, "PrivacyPolicy"))) != null) {
                    v3.r_2.s(navController, webViewScreen.buildNavArgs(new QueryParam("url", "https://vendor.example/mobile-app/privacy-policy"), new QueryParam("enableRedirection", Boolean.FALSE)), null, 6);
                }
                // Always returns Unit, so the caller cannot tell whether any navigation happened.
                return Unit.INSTANCE;
            // Cases 1 to 4 and default repeat case 0 step for step. Change them together to keep
            // every classId behaving alike.
            case 1:
                T0.g_2 sourceText2 = this.source;

                T0.e_2 firstOrNull2 = (T0.e_2) bc.f_2.b0(sourceText2.c(intValue, intValue, "TermAndCondition"));
                ScreenRoute webViewScreen2 = WebViewScreen.INSTANCE;
                v3.r_2 navController2 = this.navigator;
                if (firstOrNull2 != null) {
                    v3.r_2.s(navController2, webViewScreen2.buildNavArgs(new QueryParam("url", "https://vendor.example/mobile-app/terms-and-conditions"), new QueryParam("enableRedirection", Boolean.FALSE)), null, 6);
                }
                if (((T0.e_2) bc.f_2.b0(sourceText2.c(intValue, intValue, "PrivacyPolicy"))) != null) {
                    v3.r_2.s(navController2, webViewScreen2.buildNavArgs(new QueryParam("url", "https://vendor.example/mobile-app/privacy-policy"), new QueryParam("enableRedirection", Boolean.FALSE)), null, 6);
                }
                return Unit.INSTANCE;
            case 2:
                T0.g_2 sourceText3 = this.source;

                T0.e_2 firstOrNull3 = (T0.e_2) bc.f_2.b0(sourceText3.c(intValue, intValue, "TermAndCondition"));
                ScreenRoute webViewScreen3 = WebViewScreen.INSTANCE;
                v3.r_2 navController3 = this.navigator;
                if (firstOrNull3 != null) {
                    v3.r_2.s(navController3, webViewScreen3.buildNavArgs(new QueryParam("url", "https://vendor.example/mobile-app/terms-and-conditions"), new QueryParam("enableRedirection", Boolean.FALSE)), null, 6);
                }
                if (((T0.e_2) bc.f_2.b0(sourceText3.c(intValue, intValue, "PrivacyPolicy"))) != null) {
                    v3.r_2.s(navController3, webViewScreen3.buildNavArgs(new QueryParam("url", "https://vendor.example/mobile-app/privacy-policy"), new QueryParam("enableRedirection", Boolean.FALSE)), null, 6);
                }
                return Unit.INSTANCE;
            case 3:
                T0.g_2 sourceText4 = this.source;

                T0.e_2 firstOrNull4 = (T0.e_2) bc.f_2.b0(sourceText4.c(intValue, intValue, "TermAndCondition"));
                ScreenRoute webViewScreen4 = WebViewScreen.INSTANCE;
                v3.r_2 navController4 = this.navigator;
                if (firstOrNull4 != null) {
                    v3.r_2.s(navController4, webViewScreen4.buildNavArgs(new QueryParam("url", "https://vendor.example/mobile-app/terms-and-conditions"), new QueryParam("enableRedirection", Boolean.FALSE)), null, 6);
                }
                if (((T0.e_2) bc.f_2.b0(sourceText4.c(intValue, intValue, "PrivacyPolicy"))) != null) {
                    v3.r_2.s(navController4, webViewScreen4.buildNavArgs(new QueryParam("url", "https://vendor.example/mobile-app/privacy-policy"), new QueryParam("enableRedirection", Boolean.FALSE)), null, 6);
                }
                return Unit.INSTANCE;
            case 4:
                T0.g_2 sourceText5 = this.source;

                T0.e_2 firstOrNull5 = (T0.e_2) bc.f_2.b0(sourceText5.c(intValue, intValue, "TermAndCondition"));
                ScreenRoute webViewScreen5 = WebViewScreen.INSTANCE;
                v3.r_2 navController5 = this.navigator;
                if (firstOrNull5 != null) {
                    v3.r_2.s(navController5, webViewScreen5.buildNavArgs(new QueryParam("url", "https://vendor.example/mobile-app/terms-and-conditions"), new QueryParam("enableRedirection", Boolean.FALSE)), null, 6);
                }
                if (((T0.e_2) bc.f_2.b0(sourceText5.c(intValue, intValue, "PrivacyPolicy"))) != null) {
                    v3.r_2.s(navController5, webViewScreen5.buildNavArgs(new QueryParam("url", "https://vendor.example/mobile-app/privacy-policy"), new QueryParam("enableRedirection", Boolean.FALSE)), null, 6);
                }
                return Unit.INSTANCE;
            default:
                T0.g_2 sourceText6 = this.source;

                T0.e_2 firstOrNull6 = (T0.e_2) bc.f_2.b0(sourceText6.c(intValue, intValue, "TermAndCondition"));
                ScreenRoute webViewScreen6 = WebViewScreen.INSTANCE;
                v3.r_2 navController6 = this.navigator;
                if (firstOrNull6 != null) {
                    v3.r_2.s(navController6, webViewScreen6.buildNavArgs(new QueryParam("url", "https://vendor.example/mobile-app/terms-and-conditions"), new QueryParam("enableRedirection", Boolean.FALSE)), null, 6);
                }
                if (((T0.e_2) bc.f_2.b0(sourceText6.c(intValue, intValue, "PrivacyPolicy"))) != null) {
                    v3.r_2.s(navController6, webViewScreen6.buildNavArgs(new QueryParam("url", "https://vendor.example/mobile-app/privacy-policy"), new QueryParam("enableRedirection", Boolean.FALSE)), null, 6);
                }
                return Unit.INSTANCE;
        }
    }
}
