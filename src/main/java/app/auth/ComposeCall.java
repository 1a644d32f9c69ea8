/*
 * Defers one of two composable calls until a Composer is supplied. Kind 0 shows
 * OtpComposeScreensRoutes.OtpVerificationScreen and kind 1 shows CoreUtils.BirthYearPicker. Each
 * constructor sets kind and fills the same fields. For kind 0, extraA and extraB hold a String and
 * a DispatchLambda; for kind 1 they hold two Integers. invoke casts them back to match and returns
 * Unit.
 */
package app.auth;

import androidx.compose.runtime.Composer;

import app.callbacks.AppUtils;
import app.ui.DispatchLambda;
import app.ui4.OtpComposeScreens;
import app.runtime.ComposerUtils;
import androidx.navigation.NavHostController;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeCall implements Function2 {
    public final int kind;
    public final String title;
    public final NavHostController viewModel;
    public final String subtitle;
    public final String emailPhone;
    public final String countryName;
    public final String countryPhoneCode;
    public final String countryShortCode;
    public final String password;
    /**
     * extraA is typed as Object because its content depends on kind. If it does not match the
     * branch taken, invoke throws ClassCastException.
     */
    public final Object extraA;
    public final Object extraB;
    public final int flags;

    public ComposeCall(String title, NavHostController viewModel, String subtitle,
        String emailPhone, String countryName, String countryPhoneCode, String countryShortCode,
        String password, String extraA, DispatchLambda extraB, int flags) {
        this.kind = 0;
        this.title = title;
        this.viewModel = viewModel;
        this.subtitle = subtitle;
        this.emailPhone = emailPhone;
        this.countryName = countryName;
        this.countryPhoneCode = countryPhoneCode;
        this.countryShortCode = countryShortCode;
        this.password = password;
        this.extraA = extraA;
        this.extraB = extraB;
        this.flags = flags;
    }

    public ComposeCall(NavHostController viewModel, Integer onAction, Integer onResult,
            String title, String subtitle, String emailPhone, String countryName, String countryPhoneCode,
            String countryShortCode, String password, int flags) {
        this.kind = 1;
        this.viewModel = viewModel;
        this.extraA = onAction;
        this.extraB = onResult;
        this.title = title;
        this.subtitle = subtitle;
        this.emailPhone = emailPhone;
        this.countryName = countryName;
        this.countryPhoneCode = countryPhoneCode;
        this.countryShortCode = countryShortCode;
        this.password = password;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int kind = this.kind;

        switch (kind) {
            case 0: {
                Composer $composer = (Composer) p1;
                // Throws NullPointerException when p2 is null. The kind 1 branch makes no such
                // check.
                p2.getClass();
                // The low bit of flags is set before the value goes through
                // ComposerUtils.updateChangedFlags, the same as in the other branch.
                int $changed = ComposerUtils.updateChangedFlags(flags | 0x01);
                DispatchLambda onResult = (DispatchLambda) (Function1) extraB;
                app.ui4.OtpComposeScreensRoutes.OtpVerificationScreen(OtpComposeScreens.Companion,
                    title, viewModel, subtitle, emailPhone,
                    countryName, countryPhoneCode, countryShortCode, password,
                    (String) extraA, onResult, $composer, $changed);

                return Unit.INSTANCE;
            }
            default: {
                Composer $composer = (Composer) p1;
                int $changed = ComposerUtils.updateChangedFlags(flags | 0x01);
                // extraA and extraB go in as Integers ahead of the strings. The trailing 0 is a
                // constant that does not depend on any field.
                app.core.CoreUtils.INSTANCE.BirthYearPicker(viewModel,
                        (Integer) extraA, (Integer) extraB, title, subtitle,
                        emailPhone, countryName, countryPhoneCode, countryShortCode,
                        password, $composer, $changed, 0);

                return Unit.INSTANCE;
            }
        }
    }
}
