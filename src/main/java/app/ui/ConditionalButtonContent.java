package app.ui;

import android.content.Context;

import androidx.compose.runtime.Composer;

import Z.ComposerImpl;
import Z.d_2;
import v3.NavController;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Trailing icon for the email field (index 0) or the phone field (other values). It shows the
 * verified state and, when enabled, starts verification.
 */
public final class ConditionalButtonContent implements Function2 {

    public final int switchIndex;

    public final AddressFormViewModel viewModel;
    public final Context context;
    public final NavController navigator;
    public final Function1 onResult;

    public ConditionalButtonContent(AddressFormViewModel viewModel, Context context, NavController navigator, DispatchLambda onResult, int i) {
        this.switchIndex = i;
        this.viewModel = viewModel;
        this.context = context;
        this.navigator = navigator;
        this.onResult = onResult;
    }

    @Override
    public final Object invoke(Object composer, Object i) {

        int a = switchIndex;
        Composer composer2 = (Composer)composer;
        switch (a) {
            case 0:
                ComposerImpl composerImpl;
                // The body runs unless the flags masked with 0xB equal 2 and D() is true. For
                // example, 0x6 reaches the D() check, while 0x3 and 0xA always run the body.
                if ((((Number)i).intValue() & 0xB) == 0x2 && (composerImpl = (ComposerImpl)composer2).D()) {
                    composerImpl.S();
                } else {
                    boolean emailVerified = ((ViewProfileUiState)d_2.q(viewModel.readOnlyState, composer2, 8).getValue()).emailVerified;
                    ComposerImpl composerImpl2 = (ComposerImpl)composer2;
                    // In every branch, Y and q(false) enclose the reads below, each branch with
                    // its own key.
                    composerImpl2.Y(1932517267);
                    // Verification is offered for a non-empty value without a validation error
                    boolean emailEnabled = !((ViewProfileUiState)d_2.q(viewModel.readOnlyState, composerImpl2, 8).getValue()).isLoading
                            && ((ViewProfileUiState)d_2.q(viewModel.readOnlyState, composerImpl2, 8).getValue()).email.length() != 0
                            && ((ViewProfileUiState)d_2.q(viewModel.readOnlyState, composerImpl2, 8).getValue()).emailError == null;
                    composerImpl2.q(false);
                    // The action index matches this branch, so the email icon never starts phone
                    // verification.
                    ProfileScreen.ActionIconButton(emailVerified, emailEnabled, new ShowMessageAction(viewModel, this.context, this.navigator, (DispatchLambda)onResult, 0), composerImpl2, 0);
                }
                return Unit.INSTANCE;

            default:
                ComposerImpl composerImpl3;
                if ((((Number)i).intValue() & 0xB) == 0x2 && (composerImpl3 = (ComposerImpl)composer2).D()) {
                    composerImpl3.S();
                } else {
                    boolean phoneVerified = ((ViewProfileUiState)d_2.q(viewModel.readOnlyState, composer2, 8).getValue()).phoneVerified;
                    ComposerImpl composerImpl4 = (ComposerImpl)composer2;
                    composerImpl4.Y(1932361175);
                    // As for email, the button is off while loading, for an empty phone and while
                    // phoneError is set. A phone of only spaces still counts as non-empty.
                    boolean phoneEnabled = !((ViewProfileUiState)d_2.q(viewModel.readOnlyState, composerImpl4, 8).getValue()).isLoading
                            && ((ViewProfileUiState)d_2.q(viewModel.readOnlyState, composerImpl4, 8).getValue()).phone.length() != 0
                            && ((ViewProfileUiState)d_2.q(viewModel.readOnlyState, composerImpl4, 8).getValue()).phoneError == null;
                    composerImpl4.q(false);
                    ProfileScreen.ActionIconButton(phoneVerified, phoneEnabled, new ShowMessageAction(viewModel, this.context, this.navigator, (DispatchLambda)onResult, 1), composerImpl4, 0);
                }
                return Unit.INSTANCE;

        }
    }
}
