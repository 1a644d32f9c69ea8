/*
 * Composable content that draws one verification action button, chosen by switchIndex: index 0
 * serves the email field and any other index serves the phone field. Each pass reads the view
 * model's UI state through d_2.q and computes a verified flag and an enabled flag. It passes both
 * flags to ProfileScreenKt.ActionIconButton with a ShowMessageAction built with the same index, so
 * the click follows the same email-or-phone choice. The context, navigator and result callback are
 * only forwarded to that action.
 */
package app.ui;

import android.content.Context;

import androidx.compose.runtime.Composer;

import Z.d_2;
import androidx.navigation.NavController;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ConditionalButtonContent implements Function2 {

    /**
     * Selects the branch in invoke: 0 draws the email button and every other value draws the phone
     * button.
     */
    public final int switchIndex;

    public final AddressFormViewModel viewModel;
    public final Context context;
    public final NavController navigator;
    /**
     * Declared as Function1, but the constructor only accepts a DispatchLambda, and invoke casts
     * it back to DispatchLambda when it builds ShowMessageAction.
     */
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
                Composer composerImpl;
                // The body is skipped only when the flags masked with 0xB equal 2 and the composer
                // reports skipping. For example, flags 2 while skipping skips the body, while
                // flags 3 gives 3 and always draws.
                if ((((Number)i).intValue() & 0xB) == 0x2 && (composerImpl = composer2).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    // The verified flag is read before the replace group opens, so only the
                    // enabled computation sits inside the group.
                    boolean emailVerified = d_2.q(viewModel.getUiState(), composer2, 8).getValue().isEmailVerified();
                    Composer composerImpl2 = composer2;
                    composerImpl2.startReplaceGroup(1932517267);
                    // Verification is offered for a non-empty value without a validation error
                    boolean emailEnabled = !d_2.q(viewModel.getUiState(), composerImpl2, 8).getValue().isLoading()
                            && d_2.q(viewModel.getUiState(), composerImpl2, 8).getValue().getEmail().length() != 0
                            && d_2.q(viewModel.getUiState(), composerImpl2, 8).getValue().getEmailError() == null;
                    composerImpl2.endReplaceGroup();
                    ProfileScreenKt.ActionIconButton(emailVerified, emailEnabled, new ShowMessageAction(viewModel, this.context, this.navigator, (DispatchLambda)onResult, 0), composerImpl2, 0);
                }
                return Unit.INSTANCE;

            default:
                Composer composerImpl3;
                // This is the same skip test as the email branch, applied to the phone button.
                if ((((Number)i).intValue() & 0xB) == 0x2 && (composerImpl3 = composer2).getSkipping()) {
                    composerImpl3.skipToGroupEnd();
                } else {
                    boolean phoneVerified = d_2.q(viewModel.getUiState(), composer2, 8).getValue().isPhoneVerified();
                    Composer composerImpl4 = composer2;
                    composerImpl4.startReplaceGroup(1932361175);
                    // This uses the same rule as the email branch. For example, a phone of ""
                    // gives false whatever the error value is, and so does a loading state with a
                    // valid phone.
                    boolean phoneEnabled = !d_2.q(viewModel.getUiState(), composerImpl4, 8).getValue().isLoading()
                            && d_2.q(viewModel.getUiState(), composerImpl4, 8).getValue().getPhone().length() != 0
                            && d_2.q(viewModel.getUiState(), composerImpl4, 8).getValue().getPhoneError() == null;
                    composerImpl4.endReplaceGroup();
                    // Index 1 makes ShowMessageAction post a phone verification event instead of
                    // an email one.
                    ProfileScreenKt.ActionIconButton(phoneVerified, phoneEnabled, new ShowMessageAction(viewModel, this.context, this.navigator, (DispatchLambda)onResult, 1), composerImpl4, 0);
                }
                return Unit.INSTANCE;

        }
    }
}
