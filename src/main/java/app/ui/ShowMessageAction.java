/*
 * Click action behind the verification buttons that starts an email or phone verification. It
 * wraps the navigator, view model and message callback in an OtpResultHandler and posts a
 * VerifyEmailClicked or VerifyPhoneClicked event to the view model, carrying the context and that
 * handler.
 */
package app.ui;

import android.content.Context;

import androidx.navigation.NavController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ShowMessageAction implements Function0 {

    /**
     * 0 starts email verification. Any other value starts phone verification and passes 1 to
     * OtpResultHandler.
     */
    public final int switchIndex;

    public final Context context;
    public final NavController navigator;
    public final Function1 onResult;
    public final AddressFormViewModel viewModel;

    public ShowMessageAction(AddressFormViewModel viewModel, Context context, NavController navigator, DispatchLambda onResult, int i) {
        this.switchIndex = i;
        this.viewModel = viewModel;
        this.context = context;
        this.navigator = navigator;
        this.onResult = onResult;
    }

    @Override
    public final Object invoke() {

        int a = switchIndex;
        switch (a) {
            case 0:
                // A fresh handler is built on each click, so it reads the view model state only
                // when it is invoked.
                OtpResultHandler otpResultHandler = new OtpResultHandler(this.navigator, this.viewModel, (DispatchLambda)onResult, 0);
                // The handler travels inside the event; this action does not invoke it itself.
                viewModel.onEvent(new VerifyEmailClicked(context, otpResultHandler));
                return Unit.INSTANCE;

            default:
                OtpResultHandler otpResultHandler2 = new OtpResultHandler(this.navigator, this.viewModel, (DispatchLambda)onResult, 1);
                viewModel.onEvent(new VerifyPhoneClicked(context, otpResultHandler2));
                return Unit.INSTANCE;

        }
    }
}
