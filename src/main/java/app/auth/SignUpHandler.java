/*
 * Handles the outcome of two sign-up flows and, on success, routes to the OTP verification screen.
 * Kind 0 takes a destination string and starts a password-reset-required verification. Every other
 * kind takes an Amplify AuthSignUpResult and an error message. It then either starts registration
 * verification or reports the error through a snackbar callback. Both flows read country data,
 * email or phone, and password from the current AuthViewModel UI state at call time, build a route
 * with OtpVerificationScreen.createRoute, and pass it with the NavController to v3.r_2.s.
 */
package app.auth;

import androidx.compose.material3.SnackbarDuration;
import app.ui2.ScrollDirection;
import app.navigation.screens.OtpVerificationScreen;
import app.navigation.screens.QueryParam;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;

import com.amplifyframework.auth.AuthCodeDeliveryDetails;
import com.amplifyframework.auth.result.AuthSignUpResult;
import com.amplifyframework.auth.result.step.AuthNextSignUpStep;
import com.amplifyframework.auth.result.step.AuthSignUpStep;
import com.dorreren.usermanagement.data.model.SnackBarData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import com.dorreren.usermanagement.R;

public final class SignUpHandler implements Function3 {
    public final int kind;
    public final NavController viewModel;
    public final AuthViewModel signUpState;
    /**
     * extra holds a String with the secondary details for kind 0, and a Function1 snackbar
     * callback for other kinds. If the type does not match the kind, the casts in invoke throw
     * ClassCastException.
     */
    public final Object extra;

    public SignUpHandler(NavController viewModel, AuthViewModel signUpState, Object extra,
        int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.signUpState = signUpState;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        // p1 must be a non-null Boolean. What p2 and p3 mean depends on kind.
        boolean success = (Boolean) p1;
        int kind = this.kind;

        switch (kind) {
            case 0: {
                String oldNumber = (String) p2;
                String newData = (String) p3;

                // When success is false, kind 0 does nothing and just returns Unit.
                if (success) {
                    String secondary = (String) extra;
                    // The eight parameters come in a fixed order. Each UI-state value is read from
                    // get_uiState().getValue() when invoke runs, so edits made after construction
                    // are included.
                    QueryParam[] params = new QueryParam[] {
                        new QueryParam("otpVerificationType",
                            OtpVerificationType.EMAIL_PHONE_PASSWORD_RESET_REQUIRED),
                        new QueryParam("countryName",
                            signUpState.get_uiState().getValue()
                                .getCountryData().getCountryName()),
                        new QueryParam("countryPhoneCode",
                            signUpState.get_uiState().getValue()
                                .getCountryData().getCountryPhoneCode()),
                        new QueryParam("countryShortCode",
                            signUpState.get_uiState().getValue()
                                .getCountryData().getCountryShortCode()),
                        new QueryParam("emailPhone",
                            signUpState.get_uiState().getValue()
                                .getEmailPhone()),
                        new QueryParam("password",
                            signUpState.get_uiState().getValue()
                                .getPassword()),
                        new QueryParam("destination",
                            oldNumber),
                        new QueryParam("secondaryDetails",
                            secondary)
                    };
                    String route = OtpVerificationScreen.INSTANCE.createRoute(params);
                    v3.r_2.s(viewModel,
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
                    // A null result or a null next step leaves signUpStep null. That counts as not
                    // needing verification rather than as a failure.
                    if (result != null && (nextStep = result.getNextStep()) != null) {
                        signUpStep = nextStep.getSignUpStep();
                    } else {
                        signUpStep = null;
                    }
                    boolean isVerificationRequired = signUpStep ==
                        AuthSignUpStep.CONFIRM_SIGN_UP_STEP;
                    NavController navController = viewModel;
                    // The UNCONFIRMED status is written to the entry that is current before
                    // navigating, not to the OTP screen's entry. If the entry or its handle is
                    // missing, the write is skipped with no error.
                    if (isVerificationRequired) {
                        NavBackStackEntry entry = navController.getCurrentBackStackEntry();
                        if (entry != null) {
                            SavedStateHandle savedStateHandle = entry.getSavedStateHandle();
                            if (savedStateHandle != null) {
                                savedStateHandle
                                    .set("user_status", "UNCONFIRMED");
                            }
                        }
                    }
                    // Seven parameters here, one fewer than kind 0, because there is no
                    // secondaryDetails.
                    QueryParam[] params = new QueryParam[7];
                    params[0] = new QueryParam("otpVerificationType",
                        OtpVerificationType.REGISTRATION_VERIFICATION);
                    params[1] = new QueryParam("countryName",
                        signUpState.get_uiState().getValue()
                            .getCountryData().getCountryName());
                    params[2] = new QueryParam("countryPhoneCode",
                        signUpState.get_uiState().getValue()
                            .getCountryData().getCountryPhoneCode());
                    params[3] = new QueryParam("countryShortCode",
                        signUpState.get_uiState().getValue()
                            .getCountryData().getCountryShortCode());
                    params[4] = new QueryParam("emailPhone",
                        signUpState.get_uiState().getValue()
                            .getEmailPhone());
                    params[5] = new QueryParam("password",
                        signUpState.get_uiState().getValue()
                            .getPassword());
                    AuthNextSignUpStep deliveryStep;
                    AuthCodeDeliveryDetails codeDeliveryDetails;
                    String destination;
                    // The destination falls back to null when the result, its next step or its
                    // code delivery details are missing. The route is still built and followed.
                    if (result != null && (deliveryStep = result.getNextStep()) != null
                            && (codeDeliveryDetails = deliveryStep.getCodeDeliveryDetails()) != null) {
                        destination = codeDeliveryDetails.getDestination();
                    } else {
                        destination = null;
                    }
                    params[6] = new QueryParam("destination",
                        destination);
                    String route = OtpVerificationScreen.INSTANCE.createRoute(params);
                    v3.r_2.s(navController,
                        route, null, 6);
                } else if (errorMessage != null) {
                    ScrollDirection top = ScrollDirection.TOP;
                    SnackbarDuration duration = SnackbarDuration.Short;
                    // The snackbar shows at the top for a short duration with the info icon, and
                    // the final false is passed as given.
                    SnackBarData snackBarData =
                        new SnackBarData(errorMessage, top, duration, R.drawable.snackbar_info_icon, false);
                    ((Function1) extra).invoke(snackBarData);
                }

                return Unit.INSTANCE;
            }
        }
    }
}
