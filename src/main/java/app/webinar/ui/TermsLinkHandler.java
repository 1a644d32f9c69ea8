/*
 * Turns a tap offset in an annotated text into navigation to a web view screen. invoke takes the
 * offset as an Integer and asks the text for string annotations tagged TermAndCondition, then
 * PrivacyPolicy, at that offset. For each tag whose lookup result is not null, it builds
 * WebViewScreen navigation arguments with a fixed page address and enableRedirection false, then
 * passes them with the NavController to v3.r_2.s. All six classId branches run this same sequence
 * on the same fields, so the id does not change the outcome.
 */
package app.webinar.ui;

import app.navigation.screens.Screen;
import app.navigation.screens.QueryParam;
import app.navigation.screens.WebViewScreen;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TermsLinkHandler implements Function1 {
    /**
     * Picks one of six branches in invoke; ids 0 to 4 are listed and any other value falls to the
     * default, and all six bodies are identical.
     */
    public final int classId;
    /**
     * The text whose annotations are searched; offsets given to invoke index into this same
     * string.
     */
    public final androidx.compose.ui.text.AnnotatedString source;
    /**
     * Receives every navigation request this handler makes.
     */
    public final androidx.navigation.NavController navigator;

    /**
     * The id is the last argument but is stored first; the text and controller are kept as given.
     */
    public TermsLinkHandler(androidx.compose.ui.text.AnnotatedString annotatedString, androidx.navigation.NavController navController, int i) {
        this.classId = i;
        this.source = annotatedString;
        this.navigator = navController;
    }

    // Opens the terms or privacy page when the tapped offset carries the matching annotation.
    @Override
    public final Object invoke(Object obj) {
        int i = this.classId;
        // Unboxing through the Integer cast means a null or non-Integer argument fails here before
        // any lookup.
        int intValue = (Integer) obj;
        switch (i) {
            case 0:
                androidx.compose.ui.text.AnnotatedString sourceText = this.source;

                // Start and end are both the tapped offset, so only annotations at that single
                // position count; a tap outside any tagged span gives an empty list. The result of
                // bc.f_2.b0 on that list is what is checked against null below.
                androidx.compose.ui.text.AnnotatedString.Range firstOrNull = (androidx.compose.ui.text.AnnotatedString.Range) bc.f_2.b0(sourceText.getStringAnnotations("TermAndCondition", intValue, intValue));
                // The WebViewScreen singleton is read before either check, even when neither tag
                // matches.
                Screen webViewScreen = WebViewScreen.INSTANCE;
                androidx.navigation.NavController navController = this.navigator;
                if (firstOrNull != null) {
                    // The route carries two query parameters, the page address under url and
                    // enableRedirection set to false; the trailing null and 6 are the same in
                    // every branch.
                    v3.r_2.s(navController, webViewScreen.buildNavArgs(new QueryParam("url", "https://vendor.example/mobile-app/terms-and-conditions"), new QueryParam("enableRedirection", Boolean.FALSE)), null, 6);
                }
                // This is tested on its own, not as an else, so an offset inside spans of both
                // tags sends two navigation requests: terms first, then privacy.
                if (((androidx.compose.ui.text.AnnotatedString.Range) bc.f_2.b0(sourceText.getStringAnnotations("PrivacyPolicy", intValue, intValue))) != null) {
                    v3.r_2.s(navController, webViewScreen.buildNavArgs(new QueryParam("url", "https://vendor.example/mobile-app/privacy-policy"), new QueryParam("enableRedirection", Boolean.FALSE)), null, 6);
                }
                // Returns Unit whether or not a page was opened, so callers cannot tell from the
                // result.
                return Unit.INSTANCE;
            case 1:
                // Branch 1 is the same sequence as branch 0, with its own locals for the same text
                // and controller.
                androidx.compose.ui.text.AnnotatedString sourceText2 = this.source;

                androidx.compose.ui.text.AnnotatedString.Range firstOrNull2 = (androidx.compose.ui.text.AnnotatedString.Range) bc.f_2.b0(sourceText2.getStringAnnotations("TermAndCondition", intValue, intValue));
                Screen webViewScreen2 = WebViewScreen.INSTANCE;
                androidx.navigation.NavController navController2 = this.navigator;
                if (firstOrNull2 != null) {
                    v3.r_2.s(navController2, webViewScreen2.buildNavArgs(new QueryParam("url", "https://vendor.example/mobile-app/terms-and-conditions"), new QueryParam("enableRedirection", Boolean.FALSE)), null, 6);
                }
                // Here too the privacy tag is tested even after a terms match.
                if (((androidx.compose.ui.text.AnnotatedString.Range) bc.f_2.b0(sourceText2.getStringAnnotations("PrivacyPolicy", intValue, intValue))) != null) {
                    v3.r_2.s(navController2, webViewScreen2.buildNavArgs(new QueryParam("url", "https://vendor.example/mobile-app/privacy-policy"), new QueryParam("enableRedirection", Boolean.FALSE)), null, 6);
                }
                return Unit.INSTANCE;
            case 2:
                // Branch 2 runs the same two lookups and the same two possible navigations.
                androidx.compose.ui.text.AnnotatedString sourceText3 = this.source;

                androidx.compose.ui.text.AnnotatedString.Range firstOrNull3 = (androidx.compose.ui.text.AnnotatedString.Range) bc.f_2.b0(sourceText3.getStringAnnotations("TermAndCondition", intValue, intValue));
                Screen webViewScreen3 = WebViewScreen.INSTANCE;
                androidx.navigation.NavController navController3 = this.navigator;
                if (firstOrNull3 != null) {
                    v3.r_2.s(navController3, webViewScreen3.buildNavArgs(new QueryParam("url", "https://vendor.example/mobile-app/terms-and-conditions"), new QueryParam("enableRedirection", Boolean.FALSE)), null, 6);
                }
                if (((androidx.compose.ui.text.AnnotatedString.Range) bc.f_2.b0(sourceText3.getStringAnnotations("PrivacyPolicy", intValue, intValue))) != null) {
                    v3.r_2.s(navController3, webViewScreen3.buildNavArgs(new QueryParam("url", "https://vendor.example/mobile-app/privacy-policy"), new QueryParam("enableRedirection", Boolean.FALSE)), null, 6);
                }
                return Unit.INSTANCE;
            case 3:
                // Branch 3 differs from branch 0 only in its local names.
                androidx.compose.ui.text.AnnotatedString sourceText4 = this.source;

                androidx.compose.ui.text.AnnotatedString.Range firstOrNull4 = (androidx.compose.ui.text.AnnotatedString.Range) bc.f_2.b0(sourceText4.getStringAnnotations("TermAndCondition", intValue, intValue));
                Screen webViewScreen4 = WebViewScreen.INSTANCE;
                androidx.navigation.NavController navController4 = this.navigator;
                if (firstOrNull4 != null) {
                    v3.r_2.s(navController4, webViewScreen4.buildNavArgs(new QueryParam("url", "https://vendor.example/mobile-app/terms-and-conditions"), new QueryParam("enableRedirection", Boolean.FALSE)), null, 6);
                }
                if (((androidx.compose.ui.text.AnnotatedString.Range) bc.f_2.b0(sourceText4.getStringAnnotations("PrivacyPolicy", intValue, intValue))) != null) {
                    v3.r_2.s(navController4, webViewScreen4.buildNavArgs(new QueryParam("url", "https://vendor.example/mobile-app/privacy-policy"), new QueryParam("enableRedirection", Boolean.FALSE)), null, 6);
                }
                return Unit.INSTANCE;
            case 4:
                // Branch 4 behaves the same way, both tags checked in the same order.
                androidx.compose.ui.text.AnnotatedString sourceText5 = this.source;

                androidx.compose.ui.text.AnnotatedString.Range firstOrNull5 = (androidx.compose.ui.text.AnnotatedString.Range) bc.f_2.b0(sourceText5.getStringAnnotations("TermAndCondition", intValue, intValue));
                Screen webViewScreen5 = WebViewScreen.INSTANCE;
                androidx.navigation.NavController navController5 = this.navigator;
                if (firstOrNull5 != null) {
                    v3.r_2.s(navController5, webViewScreen5.buildNavArgs(new QueryParam("url", "https://vendor.example/mobile-app/terms-and-conditions"), new QueryParam("enableRedirection", Boolean.FALSE)), null, 6);
                }
                if (((androidx.compose.ui.text.AnnotatedString.Range) bc.f_2.b0(sourceText5.getStringAnnotations("PrivacyPolicy", intValue, intValue))) != null) {
                    v3.r_2.s(navController5, webViewScreen5.buildNavArgs(new QueryParam("url", "https://vendor.example/mobile-app/privacy-policy"), new QueryParam("enableRedirection", Boolean.FALSE)), null, 6);
                }
                return Unit.INSTANCE;
            default:
                // Any classId other than 0 to 4, negative values included, ends here and still
                // runs the full terms-then-privacy sequence.
                androidx.compose.ui.text.AnnotatedString sourceText6 = this.source;

                androidx.compose.ui.text.AnnotatedString.Range firstOrNull6 = (androidx.compose.ui.text.AnnotatedString.Range) bc.f_2.b0(sourceText6.getStringAnnotations("TermAndCondition", intValue, intValue));
                Screen webViewScreen6 = WebViewScreen.INSTANCE;
                androidx.navigation.NavController navController6 = this.navigator;
                if (firstOrNull6 != null) {
                    v3.r_2.s(navController6, webViewScreen6.buildNavArgs(new QueryParam("url", "https://vendor.example/mobile-app/terms-and-conditions"), new QueryParam("enableRedirection", Boolean.FALSE)), null, 6);
                }
                if (((androidx.compose.ui.text.AnnotatedString.Range) bc.f_2.b0(sourceText6.getStringAnnotations("PrivacyPolicy", intValue, intValue))) != null) {
                    v3.r_2.s(navController6, webViewScreen6.buildNavArgs(new QueryParam("url", "https://vendor.example/mobile-app/privacy-policy"), new QueryParam("enableRedirection", Boolean.FALSE)), null, 6);
                }
                return Unit.INSTANCE;
        }
    }
}
