/*
 * Holds every argument of LoginScreens.LoginContent and replays them when called with a Composer,
 * then returns Unit. invoke sets the low bit of the stored changed mask, passes the defaults mask
 * through ComposerUtils.updateChangedFlags without adding a bit, and casts onResult back to
 * DispatchLambda before forwarding it as a Function1.
 */
package app.auth;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.focus.FocusManager;
import app.ui.DispatchLambda;
import androidx.navigation.NavHostController;
import app.runtime.ComposerUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeWrapper implements Function2 {
    public final NavHostController navController;
    public final FocusManager tracker;
    public final String emailPhone;
    public final boolean isLoading;
    public final String password;
    public final String pinCode;
    public final boolean isButtonEnabled;
    public final String secondaryDetails;
    public final boolean isVerified;
    public final String errorText;
    /**
     * Typed as Function1 but filled only from a DispatchLambda by the constructor, so the cast in
     * invoke holds for every instance.
     */
    public final Function1 onResult;
    public final Function0 onClick;
    public final int changed;
    /**
     * Unlike changed, defaults does not get its low bit set; it is forwarded as the $default mask.
     */
    public final int defaults;

    public ComposeWrapper(NavHostController navController, FocusManager tracker, String emailPhone, boolean isLoading,
            String password, String pinCode, boolean isButtonEnabled, String secondaryDetails, boolean isVerified,
            String errorText, DispatchLambda onResult, Function0 onClick, int changed, int defaults) {
        this.navController = navController;
        this.tracker = tracker;
        this.emailPhone = emailPhone;
        this.isLoading = isLoading;
        this.password = password;
        this.pinCode = pinCode;
        this.isButtonEnabled = isButtonEnabled;
        this.secondaryDetails = secondaryDetails;
        this.isVerified = isVerified;
        this.errorText = errorText;
        this.onResult = onResult;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer $composer = (Composer) p1;
        // Throws NullPointerException if p2 is null, before anything is composed.
        p2.getClass();
        int $changed = ComposerUtils.updateChangedFlags(changed | 1);
        int $default = ComposerUtils.updateChangedFlags(defaults);
        Function0 onClick = this.onClick;
        DispatchLambda onResult = (DispatchLambda) this.onResult;
        // The argument order must match LoginContent exactly. Several neighbours are Strings or
        // booleans, so a swap still compiles.
        LoginScreens.INSTANCE.LoginContent(
            navController, tracker, emailPhone, isLoading, password,
            pinCode, isButtonEnabled, secondaryDetails, isVerified, errorText,
            (Function1) onResult, onClick, $composer, $changed, $default);

        return Unit.INSTANCE;
    }
}
