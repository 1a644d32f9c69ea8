/*
 * Calls one of four composable screens again with the same captured arguments, and passes an
 * updated changed-flags value as the last parameter. The NavController, six strings and
 * DispatchLambda are forwarded in a fixed order. state holds a trailing String or a ScreenState,
 * depending on which constructor built the instance.
 */
package counselling;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.coursedetail2.CourseScreensKt;
import app.coursedetail2.RegistrationScreen;
import app.ui.DispatchLambda;
import app.webview.ScreenState;

/**
 * Calls one of four screens again with the captured arguments. Variant 0 calls CounsellingScreen,
 * 1 RegistrationScreen.showSubmitButton, 2 CourseScreensKt.PriceContentWithSave (the course form, as ResendCodeContinuation joins it), and any other BookingSection.
 */
public final class ScreenContentLambda implements Function2 {
    public final int variant;
    /**
     * Changed bits captured at construction; invoke sets their lowest bit, runs the result through
     * Z.d_2.N and passes that value on instead of the Integer it receives.
     */
    public final int changedBits;
    public final String heading;
    public final String message;
    public final androidx.navigation.NavController navController;
    public final Function1 onClick;
    public final String primaryText;
    public final String secondaryText;
    public final String buttonText;
    public final String hint;
    /**
     * Holds a ScreenState from the first constructor and a String from the second; invoke casts it
     * by variant, so the variant and the kind of state must agree.
     */
    public final Object state;

    /**
     * The trailing int is the changed bits, not a variant: this constructor always sets variant 3,
     * which goes to the default BookingSection branch.
     */
    public ScreenContentLambda(androidx.navigation.NavController navController, ScreenState screenState, String str, String str2, String str3, String str4, String str5, String str6, DispatchLambda formAnalyticsTracker, int i) {
        this.variant = 3;
        this.navController = navController;
        this.state = screenState;
        this.heading = str;
        this.message = str2;
        this.primaryText = str3;
        this.secondaryText = str4;
        this.buttonText = str5;
        this.hint = str6;
        this.onClick = formAnalyticsTracker;
        this.changedBits = i;
    }

    /**
     * Here i is the changed bits and i2 the variant; str7 becomes state and is passed as the
     * String argument in variants 0, 1 and 2.
     */
    public ScreenContentLambda(androidx.navigation.NavController navController, String str, String str2, String str3, String str4, String str5, String str6, String str7, DispatchLambda formAnalyticsTracker, int i, int i2) {
        this.variant = i2;
        this.navController = navController;
        this.heading = str;
        this.message = str2;
        this.primaryText = str3;
        this.secondaryText = str4;
        this.buttonText = str5;
        this.hint = str6;
        this.state = str7;
        this.onClick = formAnalyticsTracker;
        this.changedBits = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                int updateChangedFlags = Z.d_2.N(this.changedBits | 1);
                CounsellingComposables.CounsellingScreen(this.navController, this.heading, this.message, this.primaryText, this.secondaryText, this.buttonText, this.hint, (String) this.state, (DispatchLambda) this.onClick, composer, updateChangedFlags);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                int updateChangedFlags2 = Z.d_2.N(this.changedBits | 1);
                RegistrationScreen.showSubmitButton(this.navController, this.heading, this.message, this.primaryText, this.secondaryText, this.buttonText, this.hint, (String) this.state, (DispatchLambda) this.onClick, composer2, updateChangedFlags2);
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Number) obj2).intValue();
                int updateChangedFlags3 = Z.d_2.N(this.changedBits | 1);
                CourseScreensKt.PriceContentWithSave(this.navController, this.heading, this.message, this.primaryText, this.secondaryText, this.buttonText, this.hint, (String) this.state, (DispatchLambda) this.onClick, composer3, updateChangedFlags3);
                return Unit.INSTANCE;
            default:
                Composer composer4 = (Composer) obj;
                ((Number) obj2).intValue();
                int updateChangedFlags4 = Z.d_2.N(this.changedBits | 1);
                // state goes second here, right after the NavController, and the six strings
                // follow in the order heading, message, primaryText, secondaryText, buttonText,
                // hint.
                CounsellingComposables.BookingSection(this.navController, (ScreenState) this.state, this.heading, this.message, this.primaryText, this.secondaryText, this.buttonText, this.hint, (DispatchLambda) this.onClick, composer4, updateChangedFlags4);
                return Unit.INSTANCE;
        }
    }
}
