/*
 * Adapts a two-argument callback of a Boolean and a String into a call to
 * OtpComposeScreensRoutes.showOtpSnackBar, passing the stored view model and onResult along with
 * the two values, then returns Unit. The kind field selects a switch branch, and every branch, the
 * default included, makes the same call with the same arguments.
 */
package app.auth;

import app.ui.DispatchLambda;
import app.ui4.OtpComposeScreens;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ActionCallback implements Function2 {
    public final int kind;
    public final ResetPasswordViewModel target;
    public final Function1 onResult;

    /**
     * The DispatchLambda is stored as a plain Function1 and handed on unchanged on every call.
     */
    public ActionCallback(ResetPasswordViewModel viewModel, DispatchLambda onResult, int kind) {
        this.kind = kind;
        this.target = viewModel;
        this.onResult = onResult;
    }


    @Override
    public final Object invoke(Object p1, Object p2) {
        int kind = this.kind;
        // p1 must be a Boolean and p2 a String. Another type throws ClassCastException, and a null
        // p1 throws NullPointerException when it is unboxed.
        boolean success = (Boolean) p1;
        String message = (String) p2;
        Unit unit = Unit.INSTANCE;

        switch (kind) {
            case 0: {
                app.ui4.OtpComposeScreensRoutes.showOtpSnackBar(OtpComposeScreens.Companion,
                    target, success,
                    message, onResult);
                return unit;
            }
            case 1: {
                app.ui4.OtpComposeScreensRoutes.showOtpSnackBar(OtpComposeScreens.Companion,
                    target, success,
                    message, onResult);
                return unit;
            }
            case 2: {
                app.ui4.OtpComposeScreensRoutes.showOtpSnackBar(OtpComposeScreens.Companion,
                    target, success,
                    message, onResult);
                return unit;
            }
            case 3: {
                app.ui4.OtpComposeScreensRoutes.showOtpSnackBar(OtpComposeScreens.Companion,
                    target, success,
                    message, onResult);
                return unit;
            }
            default: {
                app.ui4.OtpComposeScreensRoutes.showOtpSnackBar(OtpComposeScreens.Companion,
                    target, success,
                    message, onResult);
                return unit;
            }
        }
    }
}
