package app.auth;

import app.coursedetail.SnackBarDuration;
import app.ui2.ScrollDirection;
import app.navigation.screens.OtpVerificationScreen;
import app.navigation.screens.QueryParam;
import app.navigation.BackStackEntry;
import app.navigation.NavigationController;

import com.amplifyframework.auth.AuthCodeDeliveryDetails;
import com.amplifyframework.auth.result.AuthSignUpResult;
import com.amplifyframework.auth.result.step.AuthNextSignUpStep;
import com.amplifyframework.auth.result.step.AuthSignUpStep;
import com.dorreren.usermanagement.data.model.SnackBarData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * kind 0 sends a password-reset OTP. Every other kind handles a sign-up result. The types of p2,
 * p3 and extra differ by kind.
 */
public final class SignUpHandler implements Function3 {
    public final int kind;
    public final NavigationController viewModel;
    public final AuthViewModel signUpState;
    /**
     * For kind 0 this holds a String passed as secondaryDetails. For other kinds it must be a
     * Function1 that receives SnackBarData.
     */
    public final Object extra;

    public SignUpHandler(NavigationController viewModel, AuthViewModel signUpState, Object extra,
        int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.signUpState = signUpState;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        boolean success = (Boolean) p1;
        int kind = this.kind;

        switch (kind) {
            case 0: {
                String oldNumber = (String) p2;
                String newData = (String) p3;

                // A failed kind-0 call shows nothing and does not navigate.
                if (success) {
                    String secondary = (String) extra;
                    // Each key must match a parameter name of the OtpVerificationScreen route.
                    // Every country and credential value is read fresh from the current form
                    // state.
                    QueryParam[] params = new QueryParam[] {
                        new QueryParam("otpVerificationType",
                            OtpVerificationType.EMAIL_PHONE_PASSWORD_RESET_REQUIRED),
                        new QueryParam("countryName",
                            ((AuthenticationFormUiState) signUpState.uiState.stateFlow.getValue())
                                .countryData.name),
                        new QueryParam("countryPhoneCode",
                            ((AuthenticationFormUiState) signUpState.uiState.stateFlow.getValue())
                                .countryData.phoneCode),
                        new QueryParam("countryShortCode",
                            ((AuthenticationFormUiState) signUpState.uiState.stateFlow.getValue())
                                .countryData.shortCode),
                        new QueryParam("emailPhone",
                            ((AuthenticationFormUiState) signUpState.uiState.stateFlow.getValue())
                                .emailPhone),
                        new QueryParam("password",
                            ((AuthenticationFormUiState) signUpState.uiState.stateFlow.getValue())
                                .password),
                        new QueryParam("destination",
                            oldNumber),
                        new QueryParam("secondaryDetails",
                            secondary)
                    };
                    String route = OtpVerificationScreen.INSTANCE.createRoute(params);
                    // The trailing 6 is passed to navigateWithDefaults as it stands.
                    NavigationController.navigateWithDefaults(viewModel,
                        route, null, 6);
                }

                return Unit.INSTANCE;
            }
            default: {
                AuthSignUpResult result = (AuthSignUpResult) p2;
                String errorMessage = (String) p3;

                if (success) {
                    AuthNextSignUpStep nextStep;
                    AuthSignUpStep signUpStep;
                    // A null result or next step leaves signUpStep null, which counts as no
                    // verification required.
                    if (result != null && (nextStep = result.getNextStep()) != null) {
                        signUpStep = nextStep.getSignUpStep();
                    } else {
                        signUpStep = null;
                    }
                    boolean isVerificationRequired = signUpStep ==
                        AuthSignUpStep.CONFIRM_SIGN_UP_STEP;
                    NavigationController navController = viewModel;
                    if (isVerificationRequired) {
                        // The status marker is written only when both the back stack entry and its
                        // saved state exist. Otherwise navigation goes ahead without it.
                        BackStackEntry entry = navController.backStackEntry();
                        if (entry != null) {
                            androidx.lifecycle.T savedStateHandle = entry.savedState();
                            if (savedStateHandle != null) {
                                savedStateHandle
                                    .d("UNCONFIRMED", "user_status");
                            }
                        }
                    }
                    // Seven parameters in fixed order. Destination is null when the result carries
                    // no code delivery details.
                    QueryParam[] params = new QueryParam[7];
                    params[0] = new QueryParam("otpVerificationType",
                        OtpVerificationType.REGISTRATION_VERIFICATION);
                    params[1] = new QueryParam("countryName",
                        ((AuthenticationFormUiState) signUpState.uiState.stateFlow.getValue())
                            .countryData.name);
                    params[2] = new QueryParam("countryPhoneCode",
                        ((AuthenticationFormUiState) signUpState.uiState.stateFlow.getValue())
                            .countryData.phoneCode);
                    params[3] = new QueryParam("countryShortCode",
                        ((AuthenticationFormUiState) signUpState.uiState.stateFlow.getValue())
                            .countryData.shortCode);
                    params[4] = new QueryParam("emailPhone",
                        ((AuthenticationFormUiState) signUpState.uiState.stateFlow.getValue())
                            .emailPhone);
                    params[5] = new QueryParam("password",
                        ((AuthenticationFormUiState) signUpState.uiState.stateFlow.getValue())
                            .password);
                    AuthNextSignUpStep deliveryStep;
                    AuthCodeDeliveryDetails codeDeliveryDetails;
                    String destination;
                    if (result != null && (deliveryStep = result.getNextStep()) != null
                            && (codeDeliveryDetails = deliveryStep.getCodeDeliveryDetails()) != null) {
                        destination = codeDeliveryDetails.getDestination();
                    } else {
                        destination = null;
                    }
                    params[6] = new QueryParam("destination",
                        destination);
                    String route = OtpVerificationScreen.INSTANCE.createRoute(params);
                    NavigationController.navigateWithDefaults(navController,
                        route, null, 6);
                } else if (errorMessage != null) {
                    ScrollDirection top = ScrollDirection.TOP;
                    SnackBarDuration duration = SnackBarDuration.Short;
                    SnackBarData snackBarData =
                        new SnackBarData(errorMessage, top, duration, 2131230901, false);
                    ((Function1) extra).invoke(snackBarData);
                }

                return Unit.INSTANCE;
            }
        }
    }
}
